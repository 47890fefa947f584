/*
 * Marks a tapped quiz answer as right or wrong. It reads a Boolean stored in the label's tag,
 * gives the background a green or red rectangle, and sets the matching white tick or cross icon.
 * It then passes that Boolean to onAnswer. Both branches of kind run the same steps.
 */
package app.quiz

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tradingcourses.learnhowtoinvest.R

class AnswerClickListener(
    private val label: TextView,
    private val background: LinearLayout,
    private val icon: ImageView,
    private val onAnswer: (Boolean) -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * The view argument is never read, so the handler can be fired with null, as
     * DeferredClickRunnable does.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The tag must already hold a Boolean when the tap arrives; a null or non-Boolean
                // tag makes this cast throw.
                val rightAnswer = label.tag as Boolean
                if (rightAnswer) {
                    background.setBackgroundResource(R.drawable.rect_green)
                    icon.setImageResource(R.drawable.ic_right_white)
                } else {
                    background.setBackgroundResource(R.drawable.rect_red)
                    icon.setImageResource(R.drawable.ic_wrong_white)
                }
                // The callback runs only after the option has been restyled.
                onAnswer.invoke(rightAnswer)
            }
            else ->{
                val rightAnswer = label.tag as Boolean
                if (rightAnswer) {
                    background.setBackgroundResource(R.drawable.rect_green)
                    icon.setImageResource(R.drawable.ic_right_white)
                } else {
                    background.setBackgroundResource(R.drawable.rect_red)
                    icon.setImageResource(R.drawable.ic_wrong_white)
                }
                onAnswer.invoke(rightAnswer)
            }

        }
    }
}
