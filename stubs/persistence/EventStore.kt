// Stand-in for Google datatransport's event store: events kept in memory, written inside its critical section.
package persistence

import transport.TransportEvent

class EventStore {
    val events = mutableListOf<Pair<String, TransportEvent>>()

    @Synchronized
    fun runCriticalSection(section: Runnable) {
        section.run()
    }
}
