package app.lesson.ui

// Opens the task at the given position of a lesson's task list.
interface TaskContinueHandler : (Int) -> Unit

// The task rows of the lesson at lessonPosition: a tapped task opens through the lesson's holder.
class LessonTaskClickListener(
    val holder: LessonViewHolder,
    val lessonPosition: Int,
) : TaskContinueHandler {
    override fun invoke(taskPosition: Int) {
        holder.onContinue(lessonPosition, taskPosition)
    }
}
