/*
 * A Runnable that LessonAdapter posts for a learned lesson once the row is laid out. It turns the
 * number badge green and stretches the progress bar. Without tasks, the bar takes the full row
 * height.
 */
package app.lesson.ui

import com.tradingcourses.learnhowtoinvest.R

class LessonHeightUpdater(
        val holder: LessonViewHolder,
        val mode: Int,
) : Runnable {
    companion object {
        const val LESSON_NO_TASKS = 0
        const val LESSON_WITH_TASKS = 1
    }

    override fun run() {
        with(holder.binding) {
            when (mode) {
                LESSON_NO_TASKS -> {
                    numText.setBackgroundResource(R.drawable.round_lesson_green)
                    progressText.run {
                        layoutParams = layoutParams.apply {
                            height = root.height
                        }
                    }
                }

                else -> {
                    numText.setBackgroundResource(R.drawable.round_lesson_green)
                    progressText.run {
                        layoutParams = layoutParams.apply {
                            // The bar stops above the task list and one task_height; for example,
                            // a root of 600, a list of 400 and a dimension of 48 give 152.
                            height = root.height - taskList.height -
                                holder.context.resources.getDimension(R.dimen.task_height).toInt()
                        }
                    }
                }
            }
        }
    }
}
