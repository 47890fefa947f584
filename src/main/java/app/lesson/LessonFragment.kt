/*
 * Shows one quiz task of the lesson held by the parent LessonActivity. initViews picks the task by
 * taskIndex and shows the first question. Each answer row's click goes to onAnswer, which counts
 * right answers, locks the rows and, after 800 ms, either moves questionIndex on to the next
 * question or replaces the screen with LessonResultFragment. questionIndex and correctCount live
 * in the fragment, so they only start over with a new instance.
 */
package app.lesson

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.QuizBaseBinding
import app.dialogs.DispatchRunnable
import app.listeners.ClickActionListener
import app.quiz.AnswerClickListener
import app.quiz.ScrollToBottomRunnable
import base.BaseFragment
import com.brilaria.test.model.Task
import com.brilaria.test.ui.lesson.LessonActivity
import com.tradingcourses.learnhowtoinvest.R
import lesson.end.LessonResultFragment

/**
 * The quiz task: its questions one after another, then the result with the number answered right.
 */
class LessonFragment(val taskIndex: Int) : BaseFragment<QuizBaseBinding, LessonActivity>(R.layout.fragment_quiz) {

    /**
     * A fragment built through this constructor always shows task 0, because taskIndex is not read
     * from anywhere else.
     */
    constructor() : this(0)

    lateinit var task: Task
    var questionIndex = 0
    var correctCount = 0

    override fun initViews() {
        task = parentActivity.lesson.tasks[taskIndex]
        binding.cancelIcon.setOnClickListener(ClickActionListener(this, 15))
        showQuestion()
    }

    fun showQuestion() {
        // The task needs at least one question; questionIndex stays below quizList.size because
        // onAnswer checks it before calling here.
        val quiz = task.quizList[questionIndex]
        with(binding) {
            // For example, questionIndex 0 in a five-question quiz shows "1/5".
            numberText.text = "${questionIndex + 1}/${task.quizList.size}"
            questionText.text = quiz.question
            resultText.visibility = View.GONE
            rewardText.visibility = View.GONE
            answersLayout.visibility = View.INVISIBLE
            // Rows beyond the number of answers are hidden, so a three-answer question shows only
            // three rows. Every shown row has its background, check icon and enabled state reset,
            // because rows are reused from the previous question.
            for (i in 0 until answersLayout.childCount) {
                val row = answersLayout.getChildAt(i)
                val answer = quiz.quizAnswers.getOrNull(i)
                row.visibility = if (answer == null) View.GONE else View.VISIBLE
                if (answer == null) continue
                val answerText = row.findViewById<TextView>(R.id.tv_answer)
                val answerLayout = row.findViewById<LinearLayout>(R.id.ll_answer)
                val checkIcon = row.findViewById<ImageView>(R.id.iv_check)
                answerText.text = answer.text
                // The right flag travels in the text view's tag, and that view is handed to
                // AnswerClickListener along with the row.
                answerText.tag = answer.right
                answerLayout.setBackgroundResource(R.drawable.round_gray)
                checkIcon.setImageDrawable(null)
                answerLayout.isEnabled = true
                answerText.post(DispatchRunnable(6, answerText, this@LessonFragment))
                answerLayout.setOnClickListener(AnswerClickListener(answerText, answerLayout, checkIcon, ::onAnswer, 0))
            }
            answersLayout.postDelayed(ScrollToBottomRunnable(binding, 1), 150L)
        }
    }

    // Counts the answer, shows whether it was right, then the next question or the result.
    fun onAnswer(right: Boolean) {
        if (right) correctCount++
        with(binding) {
            // Disabling every row at once stops a second tap from being counted during the 800 ms
            // pause.
            for (i in 0 until answersLayout.childCount) answersLayout.getChildAt(i).findViewById<View>(R.id.ll_answer).isEnabled = false
            resultText.text = getString(if (right) R.string.alright else R.string.wrong)
            resultText.visibility = View.VISIBLE
            answersLayout.postDelayed({
                // If the fragment was removed during the delay, this step returns before it
                // touches binding or shows another fragment.
                if (!isAdded) return@postDelayed
                questionIndex++
                if (questionIndex < task.quizList.size) {
                    showQuestion()
                } else {
                    // The result gets the right count, the question total, the award and the next
                    // task's index. For example, 4 right of 5 at taskIndex 2 passes 4, 5, the
                    // award and 3.
                    showFragment(LessonResultFragment("quiz", correctCount, task.quizList.size, task.award, taskIndex + 1), false)
                }
            }, 800L)
        }
    }
}
