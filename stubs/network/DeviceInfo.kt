// Stand-in for media3's Util.SDK_INT under its renamed name.
package network

import androidx.media3.common.util.Util

object DeviceInfo {
    val sdkInt: Int get() = Util.SDK_INT
}
