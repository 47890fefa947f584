/*
 * Turns this service's callbacks into lifecycle events on a dispatcher built once from the service
 * itself, which lets the service act as a lifecycle owner. onCreate, onStart and onDestroy send
 * their events before calling the base method, and destroy sends stop before destroy.
 */
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle.Event
import receivers.ServiceDispatcher

abstract class LifecycleService : Service(), LifecycleOwner {
    @JvmField
    val lifecycleRegistry: ServiceDispatcher = ServiceDispatcher(this)

    /**
     * Casts the dispatcher's registry on every read and throws if it is not a LifecycleRegistry.
     */
    final override val lifecycle: Lifecycle get() = lifecycleRegistry.registry as LifecycleRegistry

    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_START)
        // Returning null means clients get no binding interface, although start is still reported.
        return null
    }

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY)
        super.onDestroy()
    }

    final override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.handleLifecycleEvent(Event.ON_START)
        super.onStart(intent, startId)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
