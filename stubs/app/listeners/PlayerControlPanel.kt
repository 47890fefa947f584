// Stand-in for media3 PlayerControlView's settings pieces (private there): the player, the settings popup, its adapters and the rows that pick speed and tracks.
package app.listeners

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.recyclerview.widget.RecyclerView

open class PlayerControlPanel(context: Context) : FrameLayout(context) {
    var player: Player? = null
    val settingsAdapter = SettingsAdapter()
    val settingsPopup = PopupWindow(context)
    var anchorView: View? = null
    var shownOptions: Any? = null
    val playbackOptionsAdapter = Any()
    val trackOptionsAdapter = Any()

    fun showOptions(adapter: Any, anchor: View) {
        shownOptions = adapter
        settingsPopup.showAsDropDown(anchor)
    }

    companion object {
        @JvmStatic
        fun applyOption(panel: PlayerControlPanel, speed: Float) {
            panel.player?.setPlaybackSpeed(speed)
        }
    }
}

/** The settings rows' subtexts: 0 speed, 1 audio track. */
class SettingsAdapter {
    val subtexts = arrayOfNulls<String>(2)
}

/** A settings row of the speed list: the speeds and the one in use. */
class ListenerHolder(val panel: PlayerControlPanel, val options: FloatArray, val selectedIndex: Int)

open class PlayerDialogHolder(val panel: PlayerControlPanel)

/** A track row; variant 0 is the audio list. */
class TrackSelectionHolder(val controlPanel: PlayerControlPanel, val variant: Int) : PlayerDialogHolder(controlPanel)

/** A track of a group, with its label. */
class TrackSelectionRequest(val trackGroup: TrackGroupRef, val trackIndex: Int, val label: String)

class TrackGroupRef(val mediaGroup: TrackGroup)

/** A row of the settings list: its adapter (s) and list (r). */
class OptionsPickerHolder(itemView: View, val panel: PlayerControlPanel) : RecyclerView.ViewHolder(itemView) {
    var s: RecyclerView.Adapter<*>? = null
    var r: RecyclerView? = null
}

/** RecyclerView's adapter position of a holder, under its renamed name. */
fun RecyclerView.H(holder: RecyclerView.ViewHolder): Int = getChildAdapterPosition(holder.itemView)
