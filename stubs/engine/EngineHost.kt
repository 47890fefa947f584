// Stand-in for WorkManager's WorkManagerImpl, Processor and StartStopToken (not served), as the copied stop-work branch of DispatchRunnable calls them.
package engine

class EngineItem(val workSpecId: String)

class EngineHost {
    @JvmField
    val controller = Controller()

    /** Keeps the running work; process(item, inForeground) stops it. */
    class Controller {
        val running = mutableSetOf<EngineItem>()
        val stoppedInForeground = mutableSetOf<EngineItem>()

        fun process(item: EngineItem, inForeground: Boolean) {
            if (running.remove(item) && inForeground) stoppedInForeground.add(item)
        }
    }
}
