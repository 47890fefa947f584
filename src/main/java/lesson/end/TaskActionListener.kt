/*
 * Maps taps on the result screen to an action code and runs it inside the owning
 * LessonResultFragment, reading its taskIndex, currentTask and parentActivity. taskIndex there
 * points at the next task, so opening the next page uses it as is, while repeating or skipping
 * uses taskIndex - 1. Finish and skip both end through logEndAndFinish.
 */
package lesson.end

import android.content.Intent
import android.view.View
import com.brilaria.test.ui.MainActivity
import app.util.Logger
import app.lesson.TaskPageFragment
import app.trade.practice.PracticeFragmentV3
import app.lesson.LessonFragment

class TaskActionListener(
    val owner: LessonResultFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * ACTION_SKIP_TASK has no branch of its own; it and any unknown code run the else branch.
     */
    companion object {
        const val ACTION_NEXT = 0
        const val ACTION_CANCEL = 1
        const val ACTION_FINISH = 2
        const val ACTION_CHOOSE_BROKER = 3
        const val ACTION_QUIZ_CHOOSE_BROKER = 4
        const val ACTION_REPEAT_TASK = 5
        const val ACTION_SKIP_TASK = 6
    }

    override fun onClick(view: View?) {
        with(owner) {
            when (action) {
                ACTION_NEXT -> {
                    // With no current task or an unlisted type nothing happens; question and
                    // forecasting open the same page class with different second arguments.
                    currentTask?.type?.also { type ->
                        when (type) {
                            "question" -> showFragment(TaskPageFragment(taskIndex!!, 1), false)
                            "quiz" -> showFragment(LessonFragment(taskIndex!!), false)
                            "practice" -> showFragment(PracticeFragmentV3.instance(taskIndex!!), false)
                            "forecasting" -> showFragment(TaskPageFragment(taskIndex!!, 0), false)
                        }
                    }
                }

                ACTION_CANCEL -> {
                    parentActivity.onBackPressed()
                }

                ACTION_FINISH -> {
                    logEndAndFinish()
                }

                // The practice and quiz broker actions run identical steps: an implicit
                // "goToBrokers" broadcast, then MainActivity is brought to the front, and the
                // lesson activity stays open.
                ACTION_CHOOSE_BROKER -> {
                    Intent().apply {
                        action = "goToBrokers"
                        putExtra("keyBackLesson", true)
                        parentActivity.sendBroadcast(this)
                    }
                    Intent(context, MainActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(this)
                    }
                }

                ACTION_QUIZ_CHOOSE_BROKER -> {
                    Intent().apply {
                        action = "goToBrokers"
                        putExtra("keyBackLesson", true)
                        parentActivity.sendBroadcast(this)
                    }
                    Intent(context, MainActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(this)
                    }
                }

                ACTION_REPEAT_TASK -> {
                    // Reopens the quiz just failed; taskIndex 3 restarts LessonFragment at 2.
                    showFragment(LessonFragment(taskIndex!! - 1), false)
                }

                // ACTION_SKIP_TASK: marks the task as ignored unless it is already completed
                else -> {
                    parentActivity.apply {
                        val taskNum = taskIndex!! - 1
                        val completedLessons = app.user.currentCompletedLessons()
                        // Completion records are indexed by lesson, then by taskNum; taskIndex 3
                        // checks and may flag entry 2.
                        val completedLesson = completedLessons[lessonIndex]
                        val tasks = completedLesson.tasks
                        if (!tasks[taskNum]) {
                            val tasksIgnored = completedLessons[lessonIndex].tasksIgnored
                            Logger.log("TEST_ ignoreTask tasks_ignored: $tasksIgnored")
                            Logger.log("TEST_ ignoreTask taskNum: $taskNum")
                            tasksIgnored[taskNum] = true
                            // saveData runs only when the ignored flag was set.
                            app.saveData()
                        }
                    }
                    // Runs whether or not a flag was written, so a skip ends the lesson even for a
                    // task already completed.
                    logEndAndFinish()
                }
            }
        }
    }
}
