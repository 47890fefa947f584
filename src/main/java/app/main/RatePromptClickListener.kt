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
    private val correctTexts: Array<String>,
    private val promptTexts: Array<String>,
    private val nameTexts: Array<String>,
    private val firstQuestionFlag: BooleanHolder,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Step 1 moves to the second prompt using the index-2 texts; step 2 handles the final
        // answer. Any other step value does nothing.
        when (step.value) {
            1 -> {
                step.value += 1
                binding.titleText.text = correctTexts[2]
                binding.positiveButton.text = promptTexts[2]
                binding.negativeButton.text = nameTexts[2]
                // Step 2 reads this flag to choose the store page over the feedback dialog.
                firstQuestionFlag.value = true
            }
            2 -> {
                binding.noteLayout.visibility = View.GONE
                if (firstQuestionFlag.value) {
                    Logger.openPlayStore(
                        activity,
                        activity.packageName
                    )
                } else {
                    FeedbackDialog(activity, FeedbackSender(activity, 3), 1)
                }
                // Written on both branches, so the app counts as rated whether the user chose the
                // store or the feedback dialog.
                activity.preferences.edit()
                    .putBoolean("keyAppRated", true)
                    .apply()
            }
        }
    }
}
