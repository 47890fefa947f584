package app.trade.util

import app.auth.EmailSubmitAction
import app.auth.SignInCallback
import app.auth.SignInFragment
import com.google.firebase.auth.FirebaseUser

/**
 * The outcome of a profile update. kind 2: the new account's name is set (owner: AuthController,
 * next: EmailSubmitAction), so the form goes on. kind 3: the name is saved (owner: SignInFragment,
 * next: ProgressDialog), so the new account signs in.
 */
class CallbackLambda(
    private val owner: Any?,
    private val user: FirebaseUser?,
    private val next: Any?,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (kind) {
            2 -> (next as EmailSubmitAction).invoke(user, success)
            else -> SignInCallback(owner as SignInFragment, next, 1).invoke(user, success)
        }
    }
}
