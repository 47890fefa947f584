/*
 * Handles one button of a two-step prompt whose step counter and answer flag live in shared
 * holders. On step 1 it moves to step 2, shows the texts at index 1 and clears the answer flag; on
 * step 2 it hides the note layout. Any other step value does nothing.
 */
package app.main

import android.view.View
import reflection.impl.BooleanHolder
import reflection.impl.IntHolder
import app.databinding.BottomNavBinding

class NextStepClickListener(
    private val step: IntHolder,
    private val binding: BottomNavBinding,
    private val questionTexts: Array<String>,
    private val positiveTexts: Array<String>,
    private val negativeTexts: Array<String>,
    private val firstAnswerPositive: BooleanHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (step.value) {
            1 -> {
                step.value += 1
                binding.titleText.text = questionTexts[1]
                binding.positiveButton.text = positiveTexts[1]
                binding.negativeButton.text = negativeTexts[1]
                firstAnswerPositive.value = false
            }
            2 -> {
                binding.noteLayout.visibility = View.GONE
            }
        }
    }
}
