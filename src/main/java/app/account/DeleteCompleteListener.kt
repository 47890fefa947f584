/*
 * Runs one of three follow-ups chosen by kind. first, second and callback are untyped and cast
 * separately in each branch, so the constructor arguments must match the kind or a
 * ClassCastException is thrown. kind 0 deletes a document after the task succeeds and then signs
 * out through AccountActionListener. kind 1 continues registration from AuthController.signUp.
 * kind 2 finishes syncUserDoc by creating the users entry when it is absent.
 */
package app.account

import app.auth.EmailSubmitAction
import app.callback.TaskCompleteListener
import app.util.Logger
import app.trade.util.CallbackLambda
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.brilaria.test.model.DocUser
import com.brilaria.test.model.FUSer
import com.tradingcourses.learnhowtoinvest.R

class DeleteCompleteListener<T>(val first: Any, val second: Any, val callback: Function<*>, val kind: Int) : OnCompleteListener<T> {

    /**
     * The argument order is swapped here, with name as first and manager as second, to match the
     * casts in branch 1.
     */
    constructor(manager: AuthController, name: String, callback: EmailSubmitAction) : this(name, manager, callback, 1)

    override fun onComplete(task: Task<T>) {
        when (kind) {
            // Account removal: delete the user document, then sign out
            0 -> {
                val reference = first as DocumentReference
                val manager = second as AuthController
                val onRemoved = callback as () -> Unit
                if (task.isSuccessful) {
                    // The sign-out and onRemoved run only after the delete completes, whatever its
                    // outcome.
                    reference.delete().addOnCompleteListener(AccountActionListener(manager, onRemoved))
                }
            }
            // Registration: set the display name, or report why it failed
            1 -> {
                val manager = second as AuthController
                val name = first as String
                val updateUI = callback as EmailSubmitAction
                if (task.isSuccessful) {
                    val user: FirebaseUser? = manager.auth.currentUser
                    // The new user may be null, and it is passed along with the caller's updateUI
                    // to the CallbackLambda that receives the name-update result.
                    val onComplete = CallbackLambda(manager, user, updateUI, 2)
                    manager.updateDisplayName(name, onComplete)
                } else {
                    // A user collision, meaning the email is already registered, selects the
                    // already-signed message; any other exception, or none, falls to incorrect
                    // credentials.
                    val messageId = when (task.exception) {
                        is FirebaseAuthUserCollisionException -> R.string.already_signed
                        else -> R.string.incorrect_credentials
                    }
                    val context = manager.activity
                    Logger.showToast(context, context.getString(messageId))
                    updateUI.invoke(null, false)
                }
            }
            // User document lookup: create it when it does not exist yet
            else -> {
                val reference = first as DocumentReference
                val doc = second as DocUser
                val updateUI = callback as () -> Unit
                // A failed lookup writes nothing and does not call updateUI, as a failed write.
                if (!task.isSuccessful) return
                val snap = task.result as DocumentSnapshot
                if (!snap.exists()) {
                    // The doc is converted with Logger.toJson and wrapped in FUSer; updateUI runs
                    // only when the write completes.
                    reference.set(FUSer(Logger.toJson(doc))).addOnCompleteListener(TaskCompleteListener(updateUI, 2))
                } else {
                    updateUI()
                }
            }
        }
    }

}
