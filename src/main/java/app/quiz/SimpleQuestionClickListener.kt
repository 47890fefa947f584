/*
 * Handles the buttons of a single-question answer dialog through the fragment's binding, question
 * and task. Each result branch first hides the question's inputs, then shows the explanation,
 * images, result text and reward badge. It then rebinds okButton to a new listener with the
 * follow-up action. This forms a chain where a right result leads to completion (3) and a wrong
 * one to a retry (4). Actions 1 and 2 need the binding to be an AnswerDialogBinding.
 */
package app.quiz

import android.view.View
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.AnswerDialogBinding
import images.loadImage
import app.lesson.TaskPageFragment

/**
 * Drives the answer dialog by action code: 0 goes back, 1 shows the right-answer result, 2 shows
 * the wrong-answer result, 3 completes the task, and any other value reopens the task.
 */
class SimpleQuestionClickListener(
    private val fragment: TaskPageFragment,
    private val action: Int,
) :
    View.OnClickListener {
    /**
     * The view is ignored; what happens is fixed by the action given at construction.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> { //back
                fragment.parentActivity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> { //right
                (fragment.binding as AnswerDialogBinding).apply {
                    // Everything is hidden first so only the views turned back on below remain
                    // visible.
                    conditionsText.visibility = View.GONE
                    image1.visibility = View.GONE
                    image2.visibility = View.GONE
                    contentLayout.visibility = View.GONE
                    toolsLayout.visibility = View.GONE
                    // Without imgRight, image1 stays hidden unless the rightFirst check below
                    // turns it on.
                    fragment.simpleQuestion.imgRight?.also {
                        image1.loadImage(fragment.requireContext(), it)
                        image1.visibility = View.VISIBLE
                    }
                    // With a second image, rightFirst picks the view shown: image1 when true,
                    // image2 when false. A null rightFirst leaves visibility as set above.
                    if (fragment.simpleQuestion.img2 != null) {
                        fragment.simpleQuestion.rightFirst?.also {
                            if (it) image1.visibility = View.VISIBLE else image2.visibility = View.VISIBLE
                        }
                    }
                    questionText.text = fragment.simpleQuestion.explanation
                    questionText.visibility = View.VISIBLE

                    resultText.text = fragment.getString(R.string.alright)
                    // For example, a task award of 50 gives the badge text "+ 50$".
                    val award = "+ ${fragment.task.award}$"
                    award.also {
                        rewardText.text = it
                        rewardText.setBackgroundResource(R.drawable.rect_green)
                    }

                    resultText.visibility = View.VISIBLE
                    rewardText.visibility = View.VISIBLE
                    okButton.text = fragment.getString(R.string.clear)
                    okButton.visibility = View.VISIBLE
                    // The button is rebound to action 3, so the next tap completes the task.
                    okButton.setOnClickListener(
                        SimpleQuestionClickListener(
                            fragment,
                            3
                        )
                    )
                }
            }
            // The image choice is inverted: image1 shows when rightFirst is false.
            2 -> { //wrong
                (fragment.binding as AnswerDialogBinding).apply {
                    // The same reset as the right branch: inputs and both images are hidden before
                    // the result is drawn.
                    conditionsText.visibility = View.GONE
                    image1.visibility = View.GONE
                    image2.visibility = View.GONE
                    contentLayout.visibility = View.GONE
                    toolsLayout.visibility = View.GONE
                    fragment.simpleQuestion.imgRight?.also {
                        image1.loadImage(fragment.requireContext(), it)
                        image1.visibility = View.VISIBLE
                    }
                    if (fragment.simpleQuestion.img2 != null) {
                        fragment.simpleQuestion.rightFirst?.also {
                            // For example, rightFirst true shows image2 here, while the right
                            // branch would show image1.
                            if (!it) image1.visibility = View.VISIBLE else image2.visibility = View.VISIBLE
                        }
                    }
                    questionText.text = fragment.simpleQuestion.explanation
                    resultText.text = fragment.getString(R.string.wrong)
                    // Only this branch sets a text colour on resultText.
                    resultText.setTextColor(fragment.requireContext().getColor(R.color.candle_red))
                    // A wrong answer always shows a zero reward on a red badge.
                    rewardText.text = "+ 0$"
                    rewardText.setBackgroundResource(R.drawable.rect_red)
                    resultText.visibility = View.VISIBLE
                    rewardText.visibility = View.VISIBLE
                    okButton.text = fragment.getString(R.string.repeat)
                    okButton.visibility = View.VISIBLE
                    // Action 4 has no branch of its own, so the next tap reaches the retry case
                    // below.
                    okButton.setOnClickListener(
                        SimpleQuestionClickListener(
                            fragment,
                            4
                        )
                    )
                }
            }
            3 -> { //result: the task answered is complete
                // The task is completed only from this follow-up tap, after the right-answer
                // result has been shown.
                fragment.parentActivity.completeTask(fragment.taskIndex)
            }
            else -> { //again
                // Any action outside 0 to 3 lands here and shows a new TaskPageFragment for the
                // same taskIndex, built with 1 as its second argument and shown with false.
                fragment.showFragment(TaskPageFragment(fragment.taskIndex, 1), false)
            }
        }
    }
}
