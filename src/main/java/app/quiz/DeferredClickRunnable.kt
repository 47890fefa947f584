/*
 * Replays a tap on one of a TaskPageFragment's answer listeners with a null view: kind 0 taps
 * leftListener, and any other kind taps rightListener.
 */
package app.quiz

import app.lesson.TaskPageFragment

class DeferredClickRunnable(
    private val fragment: TaskPageFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.leftListener.onClick(null)
            else -> fragment.rightListener.onClick(null)
        }
    }
}
