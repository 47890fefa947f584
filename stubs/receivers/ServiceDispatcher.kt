// Stand-in for lifecycle-service's ServiceLifecycleDispatcher (the artifact would clash with the copied LifecycleService): posts a service's lifecycle events to its registry.
package receivers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DispatchRunnable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ServiceDispatcher(provider: LifecycleOwner) {
    @JvmField
    val registry = LifecycleRegistry(provider)
    private val handler = Handler(Looper.getMainLooper())
    private var last: DispatchRunnable? = null

    /** Runs the event still pending, then posts this one ahead of the queue. */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        last?.run()
        last = DispatchRunnable(registry, event).also { handler.postAtFrontOfQueue(it) }
    }
}
