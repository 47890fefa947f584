// Stand-in for media3's ListenerSet.ListenerHolder (private in the library): listener, released flag, event flags.
package app.tasks

import androidx.media3.common.FlagSet

class ListenerHolder<T>(val listener: T) {
    var released = false
    var needsIterationFinishedEvent = false
    val flagsBuilder = FlagSet.Builder()
}
