/*
 * Forwards a task row tap to its holder's onContinue with the task position. The click goes
 * through only when the view's tag is true; otherwise a not-available toast is shown.
 */
package app.lesson.ui

import android.view.View
import app.databinding.TaskItemBaseBinding
import app.util.Logger
import com.tradingcourses.learnhowtoinvest.R

class TaskClickListener(
        val owner: TaskViewHolder,
        val position: Int,
        val binding: TaskItemBaseBinding,
) : View.OnClickListener {
    override fun onClick(it: View) {
        if (it.tag == true) {
            owner.onContinue(position)
        } else {
            Logger.showToast(binding.root.context, binding.root.context.getString(R.string.lesson_not_out))
        }
    }
}
