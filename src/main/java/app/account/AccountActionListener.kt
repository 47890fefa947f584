/*
 * Handles a finished Firebase task in one of two modes chosen by kind: kind 0 reports a
 * password-reset result, calling onDone on success or showing a user-not-found toast otherwise,
 * while any other kind signs out and then calls onDone.
 */
package app.account

import app.callback.PasswordResetCallback
import app.util.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tradingcourses.learnhowtoinvest.R

class AccountActionListener<T>(val kind: Int, val manager: AuthController, val onDone: () -> Unit) : OnCompleteListener<T> {

    constructor(onDone: PasswordResetCallback, manager: AuthController) : this(0, manager, onDone)

    constructor(manager: AuthController, onDone: () -> Unit) : this(1, manager, onDone)

    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) onDone()
                else {
                    val context = manager.activity
                    Logger.showToast(context, context.getString(R.string.user_not_found))
                }
            }
            else -> {
                // This runs whether or not the task succeeded, so a failed document deletion still
                // ends the session.
                manager.auth.signOut()
                onDone()
            }
        }

    }


}
