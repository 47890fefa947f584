package app.handler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.tasks.TaskRunnable
import base.LessonHost

// The pull tick of the live quotes: about once a second, unless the last update is still running,
// the listening screen reads the latest quote on the main thread. A stop message ends the thread.
class LoadingState : HandlerThread("MyHandlerThread") {
    @Volatile var listener: LessonHost? = null
    @Volatile var stopRequested = false
    @Volatile var loading = false
    var done = false
    var requestCount = 0
    val handlerThread: Thread get() = this
    val handler: Handler

    init {
        start()
        handler = Handler(looper) { if (stopRequested) quit(); true }
        handler.post(::tick)
    }

    private fun tick() {
        if (stopRequested) return
        if (!loading && listener != null) {
            loading = true
            Handler(Looper.getMainLooper()).post(TaskRunnable(this, 0, null, 5))
        }
        handler.postDelayed(::tick, TICK_MS)
    }

    companion object {
        const val TICK_MS = 1000L
        var current: LoadingState? = null
    }
}
