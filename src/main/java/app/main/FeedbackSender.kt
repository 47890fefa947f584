package app.main

import app.account.AuthController
import app.util.Logger
import com.brilaria.test.ui.MainActivity
import com.tradingcourses.learnhowtoinvest.R
import java.util.UUID

/**
 * The main screen's feedback callback. kind 3: the text typed in the main screen's
 * feedback form is sent like the settings' feedback, then thanked for.
 */
class FeedbackSender(private val owner: Any, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val activity = owner as MainActivity
        val app = activity.app
        val account = app.firebaseUser
        if (app.signedIn && account != null) {
            AuthController(activity).submitFeedback(account.uid, app.user.name, app.user.email, text)
        } else {
            AuthController(activity).submitFeedback("local ${UUID.randomUUID()}", "local", "local", text)
        }
        Logger.showToast(activity, activity.getString(R.string.thx_feedback_title))
    }
}
