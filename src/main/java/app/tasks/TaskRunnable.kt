/*
 * A Runnable that carries one of seven jobs chosen by kind, with target, argument and position
 * reused as that job's inputs. Kinds 0 to 2 deliver media listener events: kind 0 sends a
 * ListenerSet event to each unreleased holder, and kinds 1 and 2 make DRM session-acquired calls.
 * Kinds 3 and 4 report progress, and kind 5 updates a chart's last value and marks loading done.
 * Any other kind sizes the progress view beside a lesson's task list. The three public
 * constructors differ only in parameter order, and the one taking a binding and a view holder
 * always sets kind 6.
 */
package app.tasks

import android.util.Pair
import androidx.appcompat.widget.b0_2
import androidx.media3.common.util.ListenerSet
import app.databinding.TaskListBaseBinding
import app.lesson.ui.LessonViewHolder
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.tradingcourses.learnhowtoinvest.R
import java.util.concurrent.CopyOnWriteArraySet
import container.MediaSourceList
import base.LessonHost
import app.handler.LoadingState
import app.trade.chart.ChartAction
import progress.ProgressCallback
import progress.ProgressCallbackHolder
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource

class TaskRunnable private constructor(
    val kind: Int,
    val position: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * This has the same fields as the next constructor in another parameter order, so callers must
     * pass values in the order of the overload they pick.
     */
    constructor(target: Any?, position: Int, argument: Any?, kind: Int) : this(kind, position, target, argument)

    constructor(position: Int, target: TaskListBaseBinding, argument: LessonViewHolder) : this(6, position, target, argument)

    constructor(target: Any?, argument: Any?, position: Int, kind: Int) : this(kind, position, target, argument)

    override fun run() {
        when (kind) {
            0 -> {
                // Released holders are skipped entirely, and position doubles as the event flag
                // added to each remaining holder.
                val listeners = target as CopyOnWriteArraySet<ListenerHolder<Any>>
                val notifier = argument as ListenerSet.Event<Any>
                listeners.forEach { holder ->
                    if (!holder.released) {
                        // A position of -1 (C.INDEX_UNSET) notifies without adding an event flag.
                        if (position != -1) {
                            holder.flagsBuilder.add(position)
                        }
                        holder.needsIterationFinishedEvent = true
                        notifier.invoke(holder.listener)
                    }
                }
            }
            1 -> {
                val forwarder = target as b0_2
                val update = argument as Pair<Int, MediaSource.MediaPeriodId>
                // The listener is taken from the MediaSourceList held in the forwarder's c field.
                // The pair supplies the window index and media period id, and position is passed
                // as the third argument.
                val callback = (forwarder.c as MediaSourceList).eventListener
                val windowIndex = update.first
                (callback as DrmSessionEventListener).onDrmSessionAcquired(windowIndex, update.second, position)
            }
            2 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = argument as DrmSessionEventListener
                // The deprecated two-argument callback runs first, then the one with the session
                // state.
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId)
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, position)
            }
            3 -> {
                val holder = target as ProgressCallbackHolder
                // Kind 3 reaches the callback through a holder, while kind 4 calls it directly.
                // Both pass position and argument unchanged.
                holder.callback.onProgress(position, argument)
            }
            4 -> {
                val callback = target as ProgressCallback
                callback.onProgress(position, argument)
            }
            5 -> {
                val holder = target as LoadingState
                val host = holder.listener
                // A null listener skips the chart update, but done is still set to true.
                if (host != null) {
                    val chartFragment = host as TradingFragmentV3
                    chartFragment.updateLastValue(false, ChartAction(chartFragment, 5))
                }
                holder.done = true
            }
            else -> {
                val binding = target as TaskListBaseBinding
                val holder = argument as LessonViewHolder
                // Total height of the first `position` task rows
                var rowsHeight = 0
                // Only the rows above position are summed, so position 0 leaves rowsHeight at 0.
                for (offset in 0 until position) {
                    // A row scrolled away counts as one task row's height. For example, position
                    // 2 with rows 100 and 120 px tall gives 220.
                    rowsHeight += binding.taskList.layoutManager?.findViewByPosition(offset)?.height
                        ?: holder.context.resources.getDimensionPixelSize(R.dimen.task_height)
                }
                binding.numText.setBackgroundResource(R.drawable.round_lesson_green)
                val inset = holder.context.resources.getDimension(R.dimen.task_inset)
                // For example, root 1000, list 600, rowsHeight 220 and inset 16.5 give 636.5,
                // truncated to 636.
                val progressHeight = (binding.root.height - binding.taskList.height + rowsHeight + inset).toInt()
                val progressView = binding.progressText
                val params = progressView.layoutParams
                params.height = progressHeight
                // Assigning layoutParams back makes the view request a new layout. Changing
                // params.height alone would not.
                progressView.layoutParams = params
            }
        }
    }
}
