/*
 * Handles taps on a lesson row or its continue button. The view tag that LessonAdapter sets
 * decides the result: an unlocked view forwards the lesson position to the holder's onContinue
 * with -1 as the second argument, and a locked one shows a not-available toast.
 */
package app.lesson.ui

import android.view.View
import app.util.Logger
import com.tradingcourses.learnhowtoinvest.R

class LessonClickListener(
        val holder: LessonViewHolder,
        val position: Int,
        val mode: Int,
) : View.OnClickListener {
    companion object {
        const val LESSON_CONTINUE_CLICK = 0
        const val LESSON_ROOT_CLICK = 1
    }

    override fun onClick(it: View) {
        when (mode) {
            LESSON_CONTINUE_CLICK -> {
                Logger.log("TEST_ it.tag: ${it.tag}")

                // The tag is compared with true, so a null or missing tag counts as locked.
                if (it.tag == true) {
                    holder.onContinue(position, -1)
                } else {
                    Logger.showToast(holder.context, holder.context.getString(R.string.lesson_not_out))
                }
            }

            else -> {
                if (it.tag == true) {
                    holder.onContinue(position, -1)
                } else {
                    Logger.showToast(holder.context, holder.context.getString(R.string.lesson_not_out))
                }
            }
        }
    }
}
