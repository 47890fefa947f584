/*
 * Handles one button of a two-step prompt whose step counter and answer flag live in shared
 * holders. On step 1 it moves to step 2, shows the texts at index 2 and marks the first answer as
 * positive. Any other step value does nothing.
 */
package app.main

import android.view.View
import reflection.impl.BooleanHolder
import reflection.impl.IntHolder
import com.brilaria.test.ui.MainActivity
import app.databinding.BottomNavBinding
import app.util.Logger
import app.dialogs.FeedbackDialog

class RatePromptClickListener(
    private val step: IntHolder,
    private val binding: BottomNavBinding,
    private val questionTexts: Array<String>,
    private val positiveTexts: Array<String>,
    private val negativeTexts: Array<String>,
    private val firstAnswerPositive: BooleanHolder,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (step.value) {
            1 -> {
                step.value += 1
                binding.titleText.text = questionTexts[2]
                binding.positiveButton.text = positiveTexts[2]
                binding.negativeButton.text = negativeTexts[2]
                firstAnswerPositive.value = true
            }
            2 -> {
                binding.noteLayout.visibility = View.GONE
                // The flag set on step 1 picks the outcome: true opens the store page for this
                // app's package, false opens the feedback dialog.
                if (firstAnswerPositive.value) {
                    Logger.openPlayStore(
                        activity,
                        activity.packageName
                    )
                } else {
                    FeedbackDialog(activity, FeedbackSender(activity, 3), 1)
                }
                // The app is marked as rated on either branch, so both outcomes record it the same
                // way.
                activity.preferences.edit()
                    .putBoolean("keyAppRated", true)
                    .apply()
            }
        }
    }
}
