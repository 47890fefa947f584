// Stand-ins for Google datatransport's scheduler: its backends by name, its store guard, the task that stores an event, and the callback told how scheduling went.
package scheduling

import java.util.logging.Logger
import persistence.EventStore
import transport.TransportDestination
import transport.TransportEvent

class EventScheduler(val backendRegistry: Map<String, Any>, val guard: EventStore) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("EventScheduler")
    }
}

class ScheduleTask(
    val scheduler: EventScheduler,
    val destination: TransportDestination,
    val event: TransportEvent,
    val kind: Int,
) : Runnable {
    override fun run() {
        scheduler.guard.events.add(destination.backendName to event)
    }
}

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
