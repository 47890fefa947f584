/*
 * Handles clicks on a forecasting task page through one listener whose constructor code picks the
 * effect. TaskPageFragment attaches code 0 to the cancel icon and codes 1 and 2 to its answer
 * controls. Codes 1 and 2 rewrite the current layout in place, then give the OK button a new
 * listener: code 4 completes the task and code 3 reloads it. Codes 1 and 2 cast the fragment's
 * binding to TradeActionsBaseBinding and its content to Forecasting, so they need the forecasting
 * layout and an initViews run that has already set content and task.
 */
package app.lesson

import android.annotation.SuppressLint
import android.view.View
import com.brilaria.test.model.Forecasting
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.TradeActionsBaseBinding
import images.loadImage

/**
 * Action codes: 0 goes back, 1 shows right-answer feedback, 2 wrong-answer feedback, 3 reloads the
 * same task, any other value completes the task.
 */
class FeedbackClickListener(

    val fragment: TaskPageFragment,
    val action: Int

) : View.OnClickListener {

    /**
     * Suppressed because the reward text is built by string concatenation rather than from a
     * formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (action) {

            0 -> {
                fragment.parentActivity.onBackPressed()
            }

            // On a right answer, the explanation replaces the question and a green reward shows
            // the task's award (an award of 50 gives "+ 50$"). toolsLayout is hidden and the OK
            // button becomes the completion step.
            1 -> {

                val tradeBinding = fragment.binding as TradeActionsBaseBinding

                // Only imgRight is checked; when it is null the image view is hidden, otherwise
                // imgRight is loaded into the same view that held the task image.
                if ((fragment.content as Forecasting).imgRight == null) {
                    tradeBinding.image.visibility = View.INVISIBLE
                } else {
                    fragment.apply {
                        tradeBinding.image.loadImage(
                            requireContext(),
                            (content as Forecasting).imgRight!!
                        )
                    }
                }
                tradeBinding.apply {

                    questionText.text = (fragment.content as Forecasting).explanation
                    conditionsText.visibility = View.INVISIBLE

                    resultText.text = fragment.getString(R.string.alright)
                    rewardText.text = "+ " + fragment.task.award + "$"
                    rewardText.setBackgroundResource(R.drawable.rect_green)

                    resultText.visibility = View.VISIBLE
                    rewardText.visibility = View.VISIBLE
                    toolsLayout.visibility = View.INVISIBLE

                    okButton.text = fragment.getString(R.string.clear)

                    okButton.visibility = View.VISIBLE
                    // Action 4 falls to the else branch, which completes the task.
                    okButton.setOnClickListener(
                        FeedbackClickListener(fragment, 4)
                    )

                }

            }

            // On a wrong answer, the layout change matches code 1 but with red result text and a
            // "+ 0$" reward, and the OK button reloads the task with code 3 instead of completing
            // it.
            2 -> {

                val tradeBinding = fragment.binding as TradeActionsBaseBinding

                if ((fragment.content as Forecasting).imgRight == null) {
                    tradeBinding.image.visibility = View.INVISIBLE
                } else {
                    fragment.apply {
                        tradeBinding.image.loadImage(
                            fragment.requireContext(),
                            (content as Forecasting).imgRight!!
                        )
                    }
                }
                tradeBinding.apply {

                    questionText.text = (fragment.content as Forecasting).explanation
                    conditionsText.visibility = View.INVISIBLE

                    resultText.text = fragment.getString(R.string.wrong)
                    resultText.setTextColor(
                        fragment.requireContext().getColor(R.color.candle_red)
                    )
                    rewardText.text = "+ 0$"
                    rewardText.setBackgroundResource(R.drawable.rect_red)

                    resultText.visibility = View.VISIBLE
                    rewardText.visibility = View.VISIBLE
                    toolsLayout.visibility = View.INVISIBLE

                    okButton.text = fragment.getString(R.string.repeat)

                    okButton.visibility = View.VISIBLE
                    okButton.setOnClickListener(
                        FeedbackClickListener(fragment, 3)
                    )

                }

            }

            // Replaces this page with a fresh TaskPageFragment for the same index and kind 0, so
            // initViews runs again and the views that code 2 changed start over.
            3 -> {
                fragment.showFragment(
                    TaskPageFragment(fragment.taskIndex, 0), false
                )
            }

            // A right answer completes the task answered, then the next task or the lesson result follows.
            else -> {
                fragment.parentActivity.completeTask(fragment.taskIndex)
            }

        }

    }

}
