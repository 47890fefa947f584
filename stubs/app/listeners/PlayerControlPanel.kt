// Stand-in for media3 PlayerControlView's settings pieces (private there): the player, the settings popup, its adapters and the rows that pick speed and tracks.
package app.listeners

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.recyclerview.widget.RecyclerView

open class PlayerControlPanel(context: Context) : FrameLayout(context) {
    var player: Player? = null
    val settingsAdapter = SettingsAdapter()
    val settingsWindow = PopupWindow(context)
    var settingsButton: View? = null
    var shownOptions: Any? = null
    val playbackSpeedAdapter = Any()
    val audioTrackSelectionAdapter = Any()

    fun displaySettingsWindow(adapter: Any, anchor: View) {
        shownOptions = adapter
        settingsWindow.showAsDropDown(anchor)
    }

    companion object {
        @JvmStatic
        fun setPlaybackSpeed(panel: PlayerControlPanel, speed: Float) {
            panel.player?.setPlaybackSpeed(speed)
        }
    }
}

/** The settings rows' subtexts: 0 speed, 1 audio track. */
class SettingsAdapter {
    val subTexts = arrayOfNulls<String>(2)
}

/** The speed list: the speeds and the one in use. */
class PlaybackSpeedAdapter(val panel: PlayerControlPanel, val playbackSpeeds: FloatArray, val selectedIndex: Int)

open class TrackSelectionAdapter(val panel: PlayerControlPanel)

/** A track list; variant 0 is the audio list, any other the text list. */
class TrackTypeSelectionAdapter(val controlPanel: PlayerControlPanel, val variant: Int) : TrackSelectionAdapter(controlPanel)

/** A track of a group, with its name. */
class TrackInformation(val trackGroup: Tracks.Group, val trackIndex: Int, val trackName: String)

/** A row of the settings list. */
class SettingViewHolder(itemView: View, val panel: PlayerControlPanel) : RecyclerView.ViewHolder(itemView)
