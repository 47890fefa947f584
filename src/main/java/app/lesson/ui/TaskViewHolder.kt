package app.lesson.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskItemBaseBinding
import com.brilaria.test.model.Task

/**
 * Holds a task row binding with the task list, the enabled flag and the click callback that
 * TaskClickListener invokes.
 */
class TaskViewHolder(
        val binding: TaskItemBaseBinding,
        val items: List<Task>,
        val enabled: Boolean,
        val onContinue: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
