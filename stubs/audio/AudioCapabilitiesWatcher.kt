// Stand-in for media3's AudioCapabilitiesReceiver internals (private there): the attributes and routed device it reads with, and the capabilities it holds.
package audio

import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

open class AudioCapabilitiesWatcher(val audioAttributes: AudioAttributes, val routedDevice: AudioDeviceInfo?) {
    var audioCapabilities: AudioCapabilities? = null
        private set

    fun onCapabilitiesChanged(capabilities: AudioCapabilities) {
        audioCapabilities = capabilities
    }
}
