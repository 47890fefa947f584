/*
 * Defers one of several actions, chosen by an integer kind, with up to four untyped operands that
 * each kind casts for itself. Kind 0 reports discarded upstream media data to a listener. Kind 1
 * schedules a transport event through a named backend. Kinds 2 and 3 call into the Firestore
 * client. Any other kind fills a close-deal card and queues a follow-up action two seconds later.
 * Every cast throws if a caller puts the wrong type in a slot.
 */
package app.dialog

import android.content.Context
import android.os.Handler
import app.databinding.ProfitItemBaseBinding
import trade.ui.CloseBetDialog
import app.util.Logger
import app.dialogs.DispatchRunnable
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Query
import com.tradingcourses.learnhowtoinvest.R
import persistence.EventStore
import scheduling.EventScheduler
import scheduling.ScheduleCallback
import scheduling.ScheduleTask
import transport.TransportDestination
import transport.TransportEvent
import upload.UploadBackend

class ActionRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // The window index comes from the dispatcher, while the period id and load data come
            // from the third and fourth slots.
            0 -> {
                (arg1 as MediaSourceEventListener.EventDispatcher).let { windowAttributes ->
                    (arg2 as MediaSourceEventListener).onUpstreamDiscarded(windowAttributes.windowIndex, arg3 as MediaSource.MediaPeriodId, arg4 as MediaLoadData)
                }

            }
            1 -> (arg1 as EventScheduler).let { scheduler ->
                val destination = arg2 as TransportDestination
                val callback = arg3 as ScheduleCallback
                val event = arg4 as TransportEvent
                val logger = EventScheduler.LOGGER

                // Any failure while looking up, decorating or scheduling is caught, logged and
                // handed to the callback, so this never throws.
                try {
                    val backend = scheduler.backendRegistry.get(destination.backendName)
                    // An unregistered backend name is logged and handed to the callback. The event
                    // is not scheduled and nothing is thrown to the caller.
                    if (backend == null) {
                        val message = "Transport backend '%s' is not registered".format(destination.backendName)
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event before it is wrapped in a task, so the
                        // decorated event is the one that gets scheduled.
                        val decorated = (backend as UploadBackend).decorate(event)
                        val guard = scheduler.guard
                        // The task runs inside the store's critical section, and the callback gets
                        // null only if that call returns without throwing.
                        val task = ScheduleTask(scheduler, destination, decorated, 0)
                        (guard as EventStore).runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                }
            }
            2 -> FirestoreClient.p(
                arg1 as FirestoreClient, arg2 as Query, arg3 as List<*>,
                arg4 as TaskCompletionSource<*>
            )
            3 -> FirestoreClient.g(
                arg1 as FirestoreClient,
                arg2 as TaskCompletionSource<*>,
                arg3 as Context,
                arg4 as FirebaseFirestoreSettings
            )
            else -> {
                val clazz =
                    arg1 as ProfitItemBaseBinding
                val context =
                    arg2 as Context
                val dialog =
                    arg3 as CloseBetDialog
                val handler =
                    arg4 as Handler
                // The title puts the instrument label between two string resources.
                clazz.titleText.text = "${context.getString(R.string.deal)} ${dialog.currentInstrument.label} ${context.getString(R.string.deal_close)}"
                val background: Int
                // The demo flag sets both sign and colour: demo deals show a green plus amount and
                // other deals a red minus amount.
                if (dialog.isDemo) {

                    clazz.profitText.text = "+${dialog.dealType}$"
                    background = R.drawable.rect_green
                } else {
                    clazz.profitText.text = "-${dialog.dealType}$"
                    background = R.drawable.rect_red
                }
                clazz.profitText.setBackgroundResource(background)

                // A type such as "AB-CD" gives "ic_instr_abcd", which Logger.getDrawableId then
                // turns into the resource id.
                val icon = "ic_instr_" + dialog.currentInstrument.type
                    .lowercase().replace("-", "")
                val iconResId1 = Logger.getDrawableId(context, icon)

                clazz.icon.setImageResource(iconResId1)

                // Queues a follow-up built from 8, the context and the dialog, to run 2000 ms
                // later on this handler.
                handler.postDelayed(DispatchRunnable(8, context, dialog), 2000L)
                Logger.log("CloseDealDialog show")
            }
        }
    }
}
