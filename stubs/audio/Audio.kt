// Stand-ins for ExoPlayer's renamed audio-capabilities receiver pieces: the watcher and the reader of the HDMI audio plug broadcast.
package audio

import android.content.Context
import android.content.Intent

class AudioCapabilities(val encodings: IntArray)

open class AudioCapabilitiesWatcher {
    var audioAttributes: Any? = null
    var routedDevice: Any? = null
    var capabilities: AudioCapabilities? = null

    open fun onCapabilitiesChanged(capabilities: AudioCapabilities) {
        this.capabilities = capabilities
    }
}

object AudioCapabilitiesReader {
    // The encodings the plugged HDMI sink announces; none when it is unplugged.
    @JvmStatic
    fun read(context: Context, intent: Intent?, audioAttributes: Any?, routedDevice: Any?): AudioCapabilities =
        if (intent?.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            AudioCapabilities(intent.getIntArrayExtra("android.media.extra.ENCODINGS") ?: IntArray(0))
        } else {
            AudioCapabilities(IntArray(0))
        }
}
