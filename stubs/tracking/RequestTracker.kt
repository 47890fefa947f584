// Stand-in for Glide's renamed request tracker: the requests paused while offline, run again on reconnecting.
package tracking

class RequestTracker {
    val pending = ArrayList<Runnable>()

    fun restartRequests() {
        val requests = ArrayList(pending)
        pending.clear()
        requests.forEach { it.run() }
    }
}
