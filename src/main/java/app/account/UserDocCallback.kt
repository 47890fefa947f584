package app.account

import app.auth.SignInCallback
import com.google.firebase.auth.FirebaseUser

// Runs when the account's user document is there: the sign-in goes on with that account.
class UserDocCallback(
    private val updateUI: SignInCallback,
    private val user: FirebaseUser,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        updateUI.invoke(user, true)
    }
}
