package app.auth

import android.content.Intent
import app.dialogs.ProgressDialog
import com.brilaria.test.ui.splash.SplashActivity

// Runs once the account's user is loaded: the splash routes the signed-in user on from a new task.
class SignInResultCallback(
    private val dialog: ProgressDialog,
    private val fragment: SignInFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        dialog.cancel()
        val activity = fragment.parentActivity
        activity.startActivity(Intent(activity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }
}
