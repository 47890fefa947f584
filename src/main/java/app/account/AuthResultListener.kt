/*
 * Receives the result of a Firebase sign-in task and reports it through updateUI as a user plus a
 * success flag. kind 0 is the Google path: on success it defers updateUI to a UserDocCallback that
 * runs after syncUserDoc. Any other kind reports the current user directly, or shows an
 * incorrect-credentials toast and reports null with false.
 */
package app.account

import app.auth.SignInCallback
import app.util.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tradingcourses.learnhowtoinvest.R

class AuthResultListener<T>(val manager: AuthController, val updateUI: SignInCallback, val kind: Int) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (kind) {
            // Google sign-in: on success the user document is synced before the UI is updated
            0 -> {
                if (task.isSuccessful) {
                    Logger.log("--GoogleSign Success")
                    // This relies on a successful sign-in having set currentUser; the assertion
                    // throws otherwise.
                    val user = manager.auth.currentUser!!
                    manager.syncUserDoc(user, UserDocCallback(updateUI, user, 0))
                } else {
                    Logger.log("--GoogleSign Failed")
                    updateUI.invoke(null, false)
                }
            }
            else -> {
                if (task.isSuccessful) {
                    updateUI.invoke(manager.auth.currentUser, true)
                } else {
                    // Every failure, including a missing exception, is reported as wrong credentials
                    try {
                        throw task.exception!!
                    } catch (e: Exception) {
                        val context = manager.activity
                        Logger.showToast(context, context.getString(R.string.incorrect_credentials))
                        updateUI.invoke(null, false)
                    }
                }
            }
        }


    }

}
