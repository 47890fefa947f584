/*
 * Bundles a deferred action with its operands and picks that action by an integer kind when run.
 * Kind 0 forwards one lifecycle event to a registry at most once. Kind 1 keeps a drag helper
 * settling by reposting itself on every animation frame. Any other kind passes an item and the
 * done flag to a host's controller.
 */
package androidx.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle.Event
import dismiss.SwipeDismissBehavior
import androidx.core.view.ViewCompat
import engine.EngineHost
import engine.EngineItem

class DispatchRunnable : Runnable {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    var done: Boolean = false

    constructor(registry: LifecycleRegistry, event: Event) {
        kind = 0
        target = registry
        payload = event
    }

    override fun run() {
        when (kind) {
            0 -> {
                if (!done) {
                    (target as LifecycleRegistry).handleLifecycleEvent(payload as Event)
                    // Set after dispatch so that a repeated run does not deliver the same event
                    // twice.
                    done = true
                }
            }
            1 -> {
                val helper = (payload as SwipeDismissBehavior<*>).viewDragHelper
                if (helper != null && helper.continueSettling(true)) {
                    val view = target as View
                    // Reposts only while continueSettling reports more motion, so the loop ends by
                    // itself once settling finishes.
                    ViewCompat.postOnAnimation(view, this)
                }
            }
            else -> (payload as EngineHost).controller.process(target as EngineItem, done)
        }
    }

    constructor(payload: Any?, target: Any?, done: Boolean, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
        this.done = done
    }
}
