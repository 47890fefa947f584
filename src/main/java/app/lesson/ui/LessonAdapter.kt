/*
 * Binds a list of Lesson objects into rows with a number, title, description, an optional continue
 * button and a nested task list. Rows at or past unlockedCount are dimmed and tagged false, and
 * the click listeners and IndicatorTaskAdapter read that state to refuse input. For learned
 * lessons, LessonHeightUpdater is posted to the row root so that it runs after layout, when
 * heights are measured, and the nested list scrolls to its last finished task.
 */
package app.lesson.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.IndicatorTaskAdapter
import com.brilaria.test.model.Lesson
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.TaskListBaseBinding

/**
 * An unlockedCount of -1 disables locking, so every row stays active; row clicks report (position,
 * -1) to onContinue.
 */
class LessonAdapter(
        private val items: ArrayList<Lesson>,
        private val unlockedCount: Int,
        private val onContinue: (Int, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LessonViewHolder(parent.context, TaskListBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false), onContinue, unlockedCount)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LessonViewHolder

        val item = items[position]

        with(holder.binding) {
            numText.setBackgroundResource(R.drawable.round_lesson)

            progressText.run {
                // Holders are recycled, so the progress bar is reset to zero height here;
                // otherwise a height stretched for an earlier learned lesson would carry over.
                layoutParams = layoutParams.apply {
                    height = 0
                }
            }

            if (item.isLearned) {
                // Posting defers the height update until after layout, so root.height holds a real
                // value instead of zero.
                root.post(if (item.tasks.isEmpty()) {
                    // ОБЫЧНЫЙ-ПРОЧИТАННЫЙ
                    LessonHeightUpdater(holder, LessonHeightUpdater.LESSON_NO_TASKS)
                } else {
                    // ИНТЕРАКТИВНЫЙ-ПРОЧИТАННЫЙ
                    LessonHeightUpdater(holder, LessonHeightUpdater.LESSON_WITH_TASKS)
                })
            }

            numText.text = (position + 1).toString()

            titleText.text = item.title
            descText.text = item.desc

            if (item.current) {
                continueButton.visibility = View.VISIBLE
            } else {
                continueButton.visibility = View.GONE
            }

            continueButton.setOnClickListener(LessonClickListener(holder, position, LessonClickListener.LESSON_CONTINUE_CLICK))
            root.setOnClickListener(LessonClickListener(holder, position, LessonClickListener.LESSON_ROOT_CLICK))

            // Tags and alpha are reset to the unlocked state on every bind because a recycled
            // holder may still carry the dimmed state.
            continueButton.tag = true
            root.tag = true
            root.alpha = 1.0f

            // With unlockedCount 3, positions 0 to 2 pass and position 3 (3 > 2) is locked.
            if (holder.unlockedCount != -1 && position > holder.unlockedCount - 1) {
                continueButton.tag = false
                root.tag = false
                root.alpha = 0.5f
            }

            val taskEnabled = if (holder.unlockedCount != -1 && position > holder.unlockedCount - 1) {
                false
            } else {
                true
            }

            taskList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = IndicatorTaskAdapter(item.tasks, LessonTaskClickListener(holder, position), taskEnabled)

                if (item.isLearned) {
                    // Finds the last task that is complete or ignored; for tasks [done, ignored,
                    // open] it ends at 1, and it stays -1 if none qualify.
                    var lastDoneIndex = -1
                    item.tasks.forEachIndexed { index, it ->
                        if (it.isComplete || it.isIgnored == true) lastDoneIndex = index
                    }

                    // Posted so the scroll runs after the nested list has laid out its new
                    // adapter.
                    if (lastDoneIndex != -1) root.post(Runnable { smoothScrollToPosition(lastDoneIndex) })
                }
            }
        }
    }
}
