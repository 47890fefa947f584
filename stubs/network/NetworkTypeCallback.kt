// Stand-in for media3's NetworkTypeObserver display-info callback (private there): tells 5G NSA (10) from plain LTE (5).
package network

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
class NetworkTypeCallback(private val observer: NetworkTypeObserver) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        val override = displayInfo.overrideNetworkType
        val is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO ||
            override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
            override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        NetworkTypeObserver.updateNetworkType(observer, if (is5gNsa) 10 else 5)
    }
}
