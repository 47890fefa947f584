/*
 * Shows one lesson task, picked by taskIndex from the parent activity's lesson, and wires its
 * answer controls to shared listeners. The constructor's kind chooses the layout and the listener
 * type. initViews reads the task, stores it in task and content, fills the views and attaches
 * leftListener and rightListener. leftListener carries code 1 and rightListener code 2, so on
 * forecasting tasks leftListener leads to the right-answer feedback. The task's own flags, isPut
 * or rightFirst, decide which control gets which listener.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.brilaria.test.model.Forecasting
import com.brilaria.test.model.SimpleQuestion
import com.brilaria.test.model.Task
import com.brilaria.test.ui.lesson.LessonActivity
import com.tradingcourses.learnhowtoinvest.R
import app.trade.util.ActionLambda
import base.BaseFragment
import app.databinding.AnswerDialogBindingBase
import app.databinding.TradeActionsBaseBinding
import app.dialogs.DispatchRunnable
import images.loadImage
import app.quiz.AnswerClickListener
import app.quiz.ScrollToBottomRunnable
import app.quiz.SimpleQuestionClickListener
import views.ViewRevealRunnable

// kind 1 shows a simple question, any other value a forecasting task
class TaskPageFragment(
    val taskIndex: Int,
    val kind: Int
) : BaseFragment<ViewDataBinding, LessonActivity>(
    if (kind != 1)
        R.layout.fragment_forecasting
    else
        R.layout.fragment_simple_question
) {

    companion object {
        /**
         * Matches the kind whose initViews branch binds the forecasting layout.
         */
        const val DEFAULT_KIND = 0
    }

    /**
     * Both are set only in initViews; a listener that reads them, such as FeedbackClickListener,
     * fails with an uninitialized-property error if clicked before that.
     */
    lateinit var task: Task
    lateinit var content: Any
    /**
     * Casts on every read, so it throws ClassCastException while content holds a Forecasting.
     */
    val simpleQuestion get() = content as SimpleQuestion

    /**
     * FeedbackClickListener reads the fragment only inside onClick, so it can be built at
     * construction, before initViews sets task and content.
     */
    val leftListener =
        if (kind == 1) {
            SimpleQuestionClickListener(this, 1)
        } else {
            FeedbackClickListener(this, 1)
        }
    val rightListener =
        if (kind == 1) {
            SimpleQuestionClickListener(this, 2)
        } else {
            FeedbackClickListener(this, 2)
        }

    override fun initViews() {

        when (kind) {

            0 -> {

                val tradeBinding = binding as TradeActionsBaseBinding

                // taskIndex must be a valid index into the lesson's tasks.
                task = parentActivity.lesson.tasks[taskIndex]
                content = task.forecasting
                tradeBinding.apply {

                    conditionsText.text = (content as Forecasting).condition
                    questionText.text = (content as Forecasting).question
                    // Without img the image view is hidden but keeps its space, since INVISIBLE is
                    // used rather than GONE.
                    if ((content as Forecasting).img == null) {
                        image.visibility = View.INVISIBLE
                    } else {
                        image.loadImage(requireContext(), (content as Forecasting).img!!)
                    }

                    // isPut decides which button leads to the right-answer feedback: put when
                    // true, call when false.
                    if ((content as Forecasting).isPut) {
                        putButton.setOnClickListener(leftListener)
                        callButton.setOnClickListener(rightListener)
                    } else {
                        callButton.setOnClickListener(leftListener)
                        putButton.setOnClickListener(rightListener)
                    }

                    // The cancel icon leaves the lesson through the activity's back press.
                    cancelIcon.setOnClickListener(
                        FeedbackClickListener(this@TaskPageFragment, 0)
                    )

                }

            }

            else -> {

                // In the simple-question branch, every optional view is hidden first and shown
                // again only when the question supplies its data. conditionsText carries the
                // question, while questionText gets the explanation but stays GONE in this method.
                val answerBinding = binding as AnswerDialogBindingBase

                task = parentActivity.lesson.tasks[taskIndex]
                content = task.question
                answerBinding.apply {

                    cancelImage.setOnClickListener(
                        SimpleQuestionClickListener(this@TaskPageFragment, 0)
                    )

                    resultText.visibility = View.GONE
                    rewardText.visibility = View.GONE

                    questionText.visibility = View.GONE
                    image1.visibility = View.GONE
                    image2.visibility = View.GONE

                    contentLayout.visibility = View.GONE
                    toolsLayout.visibility = View.GONE

                    conditionsText.text =
                        (content as SimpleQuestion).question
                    questionText.text =
                        (content as SimpleQuestion).explanation

                    (content as SimpleQuestion).img1?.let {
                        image1.loadImage(requireContext(), it)
                        image1.visibility = View.VISIBLE
                    }
                    (content as SimpleQuestion).img2?.let {
                        image2.loadImage(requireContext(), it)
                        image2.visibility = View.VISIBLE
                    }

                    // Null answers leave contentLayout GONE; otherwise the rows are rebuilt while
                    // the layout is INVISIBLE, and it is shown after the last row is added.
                    val answers = (content as SimpleQuestion).answers
                    if (answers != null) {

                        // One ActionLambda instance is shared by every row's AnswerClickListener.
                        val onAnswer = ActionLambda(4, this@TaskPageFragment, answerBinding)

                        contentLayout.visibility = View.INVISIBLE
                        // Clears rows already present, so only this question's answers are listed.
                        contentLayout.removeAllViews()

                        answers.forEachIndexed { _, answer ->

                            val itemView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_answer, null)
                            val answerText = itemView.findViewById<TextView>(R.id.tv_answer)
                            val checkIcon = itemView.findViewById<ImageView>(R.id.iv_check)
                            val answerLayout = itemView.findViewById<LinearLayout>(R.id.ll_answer)

                            // Both runnables are posted, so they run on the UI thread after this
                            // loop instead of during it.
                            itemView.post(ViewRevealRunnable(itemView, 1))
                            answerText.post(DispatchRunnable(5, answerText, this@TaskPageFragment))
                            answerLayout.setOnClickListener(
                                AnswerClickListener(answerText, answerLayout, checkIcon, onAnswer, 0)
                            )

                            answerText.text = answer.text
                            // the tag marks whether this answer is the right one
                            answerText.tag = answer.right
                            contentLayout.addView(itemView)

                        }

                        // Scrolling is deferred by 150 ms, after all rows have been added.
                        contentLayout.postDelayed(ScrollToBottomRunnable(answerBinding, 0), 150L)
                        contentLayout.visibility = View.VISIBLE

                    }

                    (content as SimpleQuestion).red?.let {
                        redButton.text = it
                    }
                    (content as SimpleQuestion).green?.let {
                        greenButton.text = it
                        // Only a green text reveals toolsLayout; a red text alone leaves it GONE.
                        toolsLayout.visibility = View.VISIBLE
                    }

                    (content as SimpleQuestion).rightFirst?.let {

                        // When rightFirst is true, the red button and image1 get leftListener;
                        // when false, the green button and image2 get it. A null rightFirst
                        // attaches no listener to the buttons or images.
                        if (it) {

                            redButton.setOnClickListener(leftListener)
                            greenButton.setOnClickListener(rightListener)

                            // The images become answer controls only when img2 exists, whatever
                            // img1 holds.
                            if ((content as SimpleQuestion).img2 != null) {
                                image1.setOnClickListener(leftListener)
                                image2.setOnClickListener(rightListener)
                            }

                        } else {

                            greenButton.setOnClickListener(leftListener)
                            redButton.setOnClickListener(rightListener)

                            if ((content as SimpleQuestion).img2 != null) {
                                image1.setOnClickListener(rightListener)
                                image2.setOnClickListener(leftListener)
                            }

                        }

                    }

                }

            }

        }

    }

}
