package app.trade.util

import app.auth.EmailSubmitAction
import app.auth.SignInCallback
import app.auth.SignInFragment
import com.google.firebase.auth.FirebaseUser

/**
 * The outcome of a profile update. kind 2: the new account's name is set (a: AuthController, b:
 * EmailSubmitAction), so the form goes on. kind 3: the name is saved (a: SignInFragment, b:
 * ProgressDialog), so the new account signs in.
 */
class CallbackLambda(
    private val a: Any?,
    private val user: FirebaseUser?,
    private val b: Any?,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (kind) {
            2 -> (b as EmailSubmitAction).invoke(user, success)
            else -> SignInCallback(a as SignInFragment, b, 1).invoke(user, success)
        }
    }
}
