package base

import java.util.concurrent.CopyOnWriteArrayList

// The bet listeners of the running screens; each listener is held once.
object BetListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<BetListener>()

    fun addListener(listener: BetListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BetListener?) {
        listeners.remove(listener)
    }

    fun register(listener: BetListener) = addListener(listener)

    fun unregister(listener: BetListener) = removeListener(listener)
}
