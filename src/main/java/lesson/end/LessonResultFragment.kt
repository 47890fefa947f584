/*
 * Shows the result screen after a task or a whole lesson and wires its buttons to
 * TaskActionListener. initViews first resolves currentTask from taskIndex, then picks
 * showCompletion, showQuizResult or showPracticeResult, each drawing into the binding and marking
 * progress on the parent activity. taskIndex names the next task: the one just done is taskIndex -
 * 1, and an index at or past the task count means the lesson is over. logEndAndFinish is the
 * shared exit for the finish and skip actions.
 */
package lesson.end

import android.os.Bundle
import android.util.Log
import android.view.View
import app.chart.SessionHolder
import com.brilaria.test.model.Task
import com.brilaria.test.ui.lesson.LessonActivity
import com.tradingcourses.learnhowtoinvest.R
import base.BaseFragment
import app.databinding.ResultScreenBindingBase
import app.util.Logger
import lesson.end.TaskActionListener.Companion.ACTION_CANCEL
import lesson.end.TaskActionListener.Companion.ACTION_CHOOSE_BROKER
import lesson.end.TaskActionListener.Companion.ACTION_FINISH
import lesson.end.TaskActionListener.Companion.ACTION_NEXT
import lesson.end.TaskActionListener.Companion.ACTION_QUIZ_CHOOSE_BROKER
import lesson.end.TaskActionListener.Companion.ACTION_REPEAT_TASK
import lesson.end.TaskActionListener.Companion.ACTION_SKIP_TASK
import java.util.concurrent.TimeUnit

/**
 * All arguments are nullable because the no-argument constructor passes nulls. In that state
 * finished is false and there is no task, so only next and cancel are set up.
 */
class LessonResultFragment(
    val taskType: String?,
    val correctCount: Int?,
    val questionCount: Int?,
    val earning: Int?,
    val taskIndex: Int?
) : BaseFragment<ResultScreenBindingBase, LessonActivity>(R.layout.fragment_result) {

    constructor() : this(false)

    /**
     * This is the only path that sets finished to true, and a true value sends initViews straight
     * to showCompletion.
     */
    constructor(finished: Boolean) : this(null, null, null, null, null) {
        this.finished = finished
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var finished: Boolean = false
    /**
     * Filled by initViews before any show method runs; the show methods and the ACTION_NEXT
     * listener read its title, desc and type, and tolerate null.
     */
    var currentTask: Task? = null

    override fun initViews() {
        // Any NullPointerException ends setup silently, and click listeners after the throw are
        // not attached.
        try {
            with(binding) {
                if (finished) {
                    showCompletion()
                } else {
                    // The guard keeps tasks[taskIndex] in range; with 4 tasks, taskIndex 4 leaves
                    // currentTask null, and the same bound sends the practice path and a perfect
                    // quiz to showCompletion.
                    if (taskIndex != null && taskIndex < parentActivity.lesson.tasks.size) currentTask = parentActivity.lesson.tasks[taskIndex]
                    // Any other taskType, including null, draws nothing extra; only next and
                    // cancel get listeners.
                    when (taskType) {
                        "quiz" -> showQuizResult()
                        "practice" -> showPracticeResult()
                    }
                }
                // Attached after whichever show method ran, so a finished screen also gets them,
                // unless setup threw first.
                nextText.setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_NEXT))
                cancelImage.setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_CANCEL))
            }
        } catch (e: NullPointerException) {

        }
    }

    /**
     * Logs an event with the user id and whole seconds since the session's timestamp, then
     * finishes the activity; a session started 90,500 ms ago gives 90. The name is End_Elementary
     * until "tagCourseChosen" is true, then End_Middle. A null session makes the !! throw.
     */
    fun logEndAndFinish() {
        if (!preferences.getBoolean("tagCourseChosen", false)) {
            val bundle = Bundle()
            val currentTimeMillis = System.currentTimeMillis()
            val session = SessionHolder.getSession()!!
            val toSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - session.timestamp)
            bundle.putString("user_click", app.user.id)
            bundle.putLong("user_time_app", toSeconds)
            Log.e("set_event_trading", app.user.id)
            app.firebaseAnalytics.logEvent("End_Elementary", bundle)
        } else {
            val bundle = Bundle()
            val currentTimeMillis = System.currentTimeMillis()
            val session = SessionHolder.getSession()!!
            val toSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - session.timestamp)
            bundle.putString("user_click", app.user.id)
            bundle.putLong("user_time_app", toSeconds)
            Log.e("set_event_trading", app.user.id)
            app.firebaseAnalytics.logEvent("End_Middle", bundle)
        }
        parentActivity.finish()
    }

    /**
     * Marks the lesson's last task completed and updates the rating flag and pro logging, then
     * either swaps to EndedCourseFragment or turns this screen into a completion card whose
     * continue button runs ACTION_FINISH.
     */
    fun showCompletion() {
        with(binding) {
            with(parentActivity) {
                markTaskCompleted(lesson.tasks.lastIndex)
                Logger.log("lessonNum $lessonIndex")

                // Only lesson index 5 can set ratePromptDue, and only while "keyAppRated" is false.
                // If it is true there, ratePromptDue keeps its previous value, and other lessons
                // clear it.
                if (lessonIndex == 5) {
                    if (!preferences.getBoolean("keyAppRated", false))
                        app.ratePromptDue = true
                } else {
                    app.ratePromptDue = false
                }

                if (app.user.proCourseIndex == 1) {
                    app.logProLessonEnd(lessonIndex)
                }
            }

            // Compares against the app-wide lesson list, not this lesson's tasks; with 8 lessons,
            // lessonIndex 7 shows EndedCourseFragment.
            if (app.lessons.lastIndex == parentActivity.lessonIndex) {
                showFragment(EndedCourseFragment(), false)
            } else {
                rightText.text = getString(R.string.u_successfully_complete)
                numText.text = parentActivity.lesson.title
                resultText.text = getString(R.string.good_job)
                rewardText.visibility = View.GONE
                resultImage.setImageResource(R.drawable.ic_like)
                nextLayout.visibility = View.GONE
                startButton.visibility = View.GONE
                continueButton.visibility = View.VISIBLE
                continueButton.setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_FINISH))
            }
        }
    }

    /**
     * Requires a non-null taskIndex; the !! throws NullPointerException, which initViews' catch
     * absorbs.
     */
    fun showPracticeResult() {
        with(binding) {
            val taskIndex: Int = taskIndex!!
            if (taskIndex >= parentActivity.lesson.tasks.size) {
                showCompletion()
            } else {
                numText.visibility = View.INVISIBLE
                rightText.visibility = View.INVISIBLE
                // Marks the practice just done, one before the next task previewed below;
                // taskIndex 3 marks task 2 and previews task 3.
                parentActivity.markTaskCompleted(taskIndex - 1)
                resultText.text = getString(R.string.practice_complete)
                // Renders as "+ 40$" for earning 40.
                rewardText.text = "+ $earning$"
                nextTitle.text = currentTask?.title
                nextDesc.text = currentTask?.desc
                resultImage.setImageResource(R.drawable.ic_complete)
                startButton.apply {
                    text = getString(R.string.choose_broker)
                    setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_CHOOSE_BROKER))
                }
            }
        }
    }

    /**
     * Only a perfect score counts as success; anything less, such as 4 of 5, shows a failure card
     * with repeat and skip, and that branch does no index bound check.
     */
    fun showQuizResult() {
        with(binding) {
            // Built from the nullable properties before the !! checks, e.g. "3 <q_of text> 5"; the
            // locals below then shadow them as non-null Ints.
            numText.text = "${correctCount.toString()} ${getString(R.string.q_of)} $questionCount"
            val correctCount: Int = correctCount!!
            val questionCount: Int = questionCount!!
            if (correctCount == questionCount) {
                val taskIndex: Int = taskIndex!!
                if (taskIndex >= parentActivity.lesson.tasks.size) {
                    showCompletion()
                } else {
                    parentActivity.markTaskCompleted(taskIndex - 1)
                    resultText.text = getString(R.string.quiz_learned)
                    rewardText.text = "+ $earning$"
                    nextTitle.text = currentTask?.title
                    nextDesc.text = currentTask?.desc
                    resultImage.setImageResource(R.drawable.ic_complete)
                    startButton.apply {
                        text = getString(R.string.choose_broker)
                        setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_QUIZ_CHOOSE_BROKER))
                    }
                }
            } else {
                resultText.text = getString(R.string.quiz_not_complete)
                rewardText.apply {
                    text = "+ 0$"
                    setBackgroundResource(R.drawable.rect_red)
                }
                nextTitle.text = currentTask?.title
                nextDesc.text = currentTask?.desc
                // Hides the next-task block, so repeat and skip decide what follows.
                nextLayout.visibility = View.GONE
                resultImage.setImageResource(R.drawable.ic_failure)
                startButton.apply {
                    text = getString(R.string.repeat)
                    setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_REPEAT_TASK))
                }
                // Skip flags the task as ignored and ends the lesson through logEndAndFinish.
                continueButton.visibility = View.VISIBLE
                continueButton.setOnClickListener(TaskActionListener(this@LessonResultFragment, ACTION_SKIP_TASK))
            }
        }
    }
}
