package app.chart

import kotlinx.coroutines.delay

// Waits one second, then runs the action.
suspend fun delayedAction(action: () -> Unit) {
    // delay suspends without blocking the thread; if the coroutine is cancelled during the wait,
    // the action never runs.
    delay(1000L)
    action()
}
