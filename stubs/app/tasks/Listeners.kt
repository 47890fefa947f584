// Stand-ins for media3's ListenerSet holder (listener, released flag, event flags) and its event, under the called names.
package app.tasks

class ListenerHolder<T>(val listener: T) {
    var cancelled = false
    var notified = false
    val source = EventFlags()
}

class EventFlags {
    val flags = mutableSetOf<Int>()

    fun cancel(flag: Int) {
        flags.add(flag)
    }
}

fun interface ListenerEvent<T> {
    fun invoke(listener: T)
}
