package app.lesson.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder as d1_2
import app.databinding.TaskItemBaseBinding
import com.brilaria.test.model.Task

/**
 * onContinue receives the clicked task's position within items.
 */
class TaskViewHolder(
        val binding: TaskItemBaseBinding,
        val items: List<Task>,
        val enabled: Boolean,
        val onContinue: (Int) -> Unit,
) : d1_2(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
