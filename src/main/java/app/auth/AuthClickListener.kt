/*
 * Routes a click on the sign-in screen to an action chosen by the mode fixed at construction. Mode
 * 0 calls toggleMode only while signUpMode is true, and mode 1 only while it is false. Mode 2
 * shows ResetPasswordFragment, mode 3 picks showSignIn or showSignUp from signUpMode, and any
 * other value starts Google sign-in.
 */
package app.auth

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tradingcourses.learnhowtoinvest.R
import app.util.Logger

class AuthClickListener(
    val fragment: SignInFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // This guard means a repeated click leaves the form as it is instead of toggling
                // it back.
                if (fragment.signUpMode) {
                    fragment.toggleMode()
                }
            }
            1 -> {
                if (!fragment.signUpMode) {
                    fragment.toggleMode()
                }
            }
            2 -> {
                fragment.showFragment(ResetPasswordFragment(), true)
            }
            3 -> {
                if (fragment.signUpMode) fragment.showSignIn() else fragment.showSignUp()
            }
            else -> {
                val launcher = fragment.googleSignInLauncher
                val controller = fragment.authController
                // The ID token is requested for the web client id string resource, along with the
                // email. The intent goes out through the fragment's googleSignInLauncher, so the
                // result reaches the callback that launcher was registered with.
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(controller.activity.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                Logger.log("build")
                val client = GoogleSignIn.getClient(controller.activity, options)
                launcher.launch(client.signInIntent)
                Logger.log("build2")
            }
        }
    }
}
