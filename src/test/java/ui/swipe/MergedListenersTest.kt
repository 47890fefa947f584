/*
 * Each test drives one merged class through a library it wraps and checks that library's own
 * result. A protobuf field written through TaggedDelegate reads back as a varint, and a
 * SwipeDismissBehavior wrapped by TaggedDelegate leaves the view fully transparent. ActionRunnable
 * hands an event to EventScheduler and reports the outcome to its callback.
 */
package ui.swipe

import android.view.View
import app.dialog.ActionRunnable
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import dismiss.SwipeDismissBehavior
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.EventStore
import scheduling.EventScheduler
import transport.TransportDestination
import transport.TransportEvent
import upload.UploadBackend

// The library pieces that the merged listener classes carry keep their libraries' contracts.
@RunWith(RobolectricTestRunner::class)
class MergedListenersTest {

    @Test
    fun anInt64FieldIsWrittenAsAVarint() {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        // Writes field 1 with 300, which needs two varint bytes since each byte carries 7 bits.
        // The reader then gets the tag's wire type and then the value.
        TaggedDelegate(out).writeInt64(1, 300L)
        // CodedOutputStream buffers its output, so without this flush the byte array would still
        // be empty.
        out.flush()
        val input = CodedInputStream.newInstance(bytes.toByteArray())
        assertEquals(WireFormat.WIRETYPE_VARINT, WireFormat.getTagWireType(input.readTag()))
        assertEquals(300L, input.readInt64())
    }

    @Test
    fun aSwipeDismissDelegateSwipesTheViewAway() {
        val view = View(RuntimeEnvironment.getApplication())
        assertTrue(TaggedDelegate(SwipeDismissBehavior<View>()).swipeAway(view))
        assertEquals(0f, view.alpha)
    }

    @Test
    fun schedulingTellsItsCallbackOfAnUnknownBackendAndOfSuccess() {
        val errors = mutableListOf<Exception?>()
        val store = EventStore()
        // Only "cct" is registered, so the run to "none" reports an IllegalArgumentException. The
        // run to cct reports null and leaves one stored event under that name.
        val scheduler = EventScheduler(mapOf("cct" to UploadBackend { it }), store)
        ActionRunnable(scheduler, TransportDestination("none"), scheduling.ScheduleCallback { errors += it }, TransportEvent(byteArrayOf()), 1).run()
        ActionRunnable(scheduler, TransportDestination("cct"), scheduling.ScheduleCallback { errors += it }, TransportEvent(byteArrayOf()), 1).run()
        assertTrue(errors[0] is IllegalArgumentException)
        assertNull(errors[1])
        assertEquals(listOf("cct"), store.events.map { it.first })
    }
}
