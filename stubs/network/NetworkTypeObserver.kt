// Stand-in for media3's NetworkTypeObserver internals (private there): the network type it holds.
package network

class NetworkTypeObserver {
    var networkType = 0
        private set

    companion object {
        fun updateNetworkType(observer: NetworkTypeObserver, type: Int) {
            observer.networkType = type
        }
    }
}
