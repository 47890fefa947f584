// Stand-ins for WorkManager's renamed constraint trackers: a broadcast listener and the network state tracker.
package constraints

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

interface BroadcastListener {
    fun onBroadcastReceive(intent: Intent)
}

class NetworkStateTracker(private val context: Context) {
    var state: Boolean = false
        private set

    fun setState(connected: Boolean) {
        state = connected
    }

    fun currentState(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    companion object {
        const val TAG = "NetworkStateTracker"
    }
}
