// Stand-in for media3's AudioCapabilities.getCapabilities with an HDMI intent (package-private there): hands on to the public form, which reads that intent itself.
package audio

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.audio.AudioCapabilities

object AudioCapabilitiesReader {
    fun read(context: Context, intent: Intent?, attributes: AudioAttributes, routedDevice: AudioDeviceInfo?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, attributes, routedDevice)
}
