/*
 * Acts as a two-argument callback taking a FirebaseUser and a success flag. On success it sets the
 * display name from the name field, passing on a CallbackLambda built with the fragment, user,
 * dialog and 3. On failure it cancels the progress dialog.
 */
package app.auth

import com.google.firebase.auth.FirebaseUser
import app.databinding.AuthFormBindingBase
import app.trade.util.CallbackLambda
import app.dialogs.ProgressDialog
import reflection.impl.LambdaBase

class EmailSubmitAction(
    val fragment: SignInFragment,
    val binding: AuthFormBindingBase,
    val dialog: ProgressDialog
) : LambdaBase(2), Function2<Any?, Any?, Unit> {

    override fun invoke(arg0: Any?, arg1: Any?) {
        val firebaseUser = arg0 as FirebaseUser?
        val success = arg1 as Boolean
        if (success) {
            val controller = fragment.authController
            controller.updateDisplayName(binding.nameLayout.editText!!.text.toString(),
                CallbackLambda(fragment, firebaseUser, dialog, 3))
        } else {
            dialog.cancel()
        }
    }
}
