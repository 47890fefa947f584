/*
 * Holds a row binding plus the context, continue callback and unlock count from LessonAdapter, for
 * the listeners and height updater to use.
 */
package app.lesson.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskListBaseBinding

class LessonViewHolder(
        val context: Context,
        val binding: TaskListBaseBinding,
        val onContinue: (Int, Int) -> Unit,
        val unlockedCount: Int,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
