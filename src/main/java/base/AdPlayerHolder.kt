package base

import android.content.Context
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer

// What the reward player keeps between screens: a preloaded player, or the fragment whose user
// earns the reward and the balance text that shows it.
open class AdPlayerHolder(val context: Context?, val player: ExoPlayer?) {
    @JvmField var fragment: BaseFragment<*, *>? = null
    @JvmField var target: TextView? = null
}
