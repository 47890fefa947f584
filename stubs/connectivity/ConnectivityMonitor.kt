// Stand-in for Glide's renamed connectivity monitor: whether the device is online, and the request tracker restarted on reconnecting.
package connectivity

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityMonitor(val listener: Listener) {
    var isConnected = false

    class Listener(val requestManager: Any, val requestTracker: Any)

    companion object {
        @JvmStatic
        fun checkConnected(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
    }
}
