// Stand-ins for media3's media-source event dispatcher pieces (window index, listener, period id, load data) under the called names.
package app.dialog

class LessonItem(val id: Any?)

class EventPayload(val data: Any?)

class EventOrigin(val index: Int)

fun interface EventReceiver {
    fun onEvent(index: Int, item: LessonItem, payload: EventPayload)
}
