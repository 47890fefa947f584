/*
 * Turns taps on the end-of-course screen into navigation; onClick runs inside the owning fragment,
 * so parentActivity, context and startActivity resolve to it.
 */
package lesson.end

import android.content.Intent
import android.view.View
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.course.ChangeCourseActivity

class EndButtonListener(
    val owner: EndedCourseFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * ACTION_CLOSE is never matched by name; it falls to the else branch, as does any unknown
     * code.
     */
    companion object {
        const val ACTION_BROKERS = 0
        const val ACTION_TRADING = 1
        const val ACTION_CHANGE_COURSE = 2
        const val ACTION_CLOSE = 3
    }

    override fun onClick(view: View?) {
        with(owner) {
            when (action) {
                ACTION_BROKERS -> {
                    Intent().apply {
                        // Here action is the Intent's property, not the listener's field, since
                        // the Intent receiver is innermost.
                        action = "goToBrokers"
                        putExtra("keyBackLesson", true)
                        parentActivity.sendBroadcast(this)
                    }
                    Intent(context, MainActivity::class.java).apply {
                        // Reorders an existing MainActivity to the front; unlike the other
                        // branches, the lesson activity is not finished.
                        this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(this)
                    }
                }

                ACTION_TRADING -> {
                    Intent().apply {
                        action = "goToTrading"
                        parentActivity.sendBroadcast(this)
                    }
                    parentActivity.finish()
                }

                ACTION_CHANGE_COURSE -> {
                    Intent(requireContext(), ChangeCourseActivity::class.java).apply {
                        putExtra("keyFirstChooseCourse", false)
                        startActivity(this)
                    }
                    parentActivity.finish()
                }

                else -> {
                    parentActivity.finish()
                }
            }
        }
    }
}
