// Stand-ins for ExoPlayer's renamed network-type pieces: the device's SDK level, the network-type observer and its telephony callback.
package network

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

object DeviceInfo {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT
}

class NetworkTypeObserver {
    var networkType = 0

    companion object {
        @JvmStatic
        fun updateNetworkType(observer: NetworkTypeObserver, networkType: Int) {
            observer.networkType = networkType
        }
    }
}

// 5G non-standalone shows through the display info; anything else stays the mobile type (5).
class NetworkTypeCallback(private val observer: NetworkTypeObserver) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
        val nsa = info.overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
        NetworkTypeObserver.updateNetworkType(observer, if (nsa) 10 else 5)
    }
}
