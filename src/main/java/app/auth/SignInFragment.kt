/*
 * Runs the shared sign-in and sign-up form. initViews reads the starting mode from the activity,
 * attaches the validating text watchers and click listeners, then draws that mode through
 * showMode. The watchers store each field's validity in its layout tag, and submit reads those
 * tags before it calls authController.signUp or signIn behind a progress dialog. Google sign-in
 * goes through googleSignInLauncher, whose result hands the ID token to the same controller.
 */
package app.auth

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.account.AuthController
import app.databinding.AuthFormBindingBase
import app.dialogs.ProgressDialog
import base.BaseFragment
import com.brilaria.test.ui.auth.AuthActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.tradingcourses.learnhowtoinvest.R

// The sign-in and sign-up form; the activity's authModeSignUp picks the mode it opens in.
class SignInFragment : BaseFragment<AuthFormBindingBase, AuthActivity>(R.layout.fragment_auth) {

    /**
     * showMode and submit read this; initViews sets it from the activity, and the toggle and show
     * methods change it.
     */
    var signUpMode = false

    val authController: AuthController get() = parentActivity.authController

    // The Google account picked in the sign-in intent signs in with its ID token.
    val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val dialog = ProgressDialog(parentActivity)
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // A failed or cancelled pick is dropped without showing the dialog.
            if (account.isSuccessful) {
                dialog.show()
                authController.signInWithGoogle(account.result.idToken, SignInCallback(this, dialog, 0))
            }
        }

    override fun initViews() {
        signUpMode = parentActivity.authModeSignUp
        binding.run {
            emailLayout.editText!!.addTextChangedListener(CredentialTextWatcher(this, this@SignInFragment, 0))
            passwordLayout.editText!!.addTextChangedListener(CredentialTextWatcher(this, this@SignInFragment, 1))
            authTabText.setOnClickListener(AuthClickListener(this@SignInFragment, 0))
            regTabText.setOnClickListener(AuthClickListener(this@SignInFragment, 1))
            resetLayout.setOnClickListener(AuthClickListener(this@SignInFragment, 2))
            googleImage.setOnClickListener(AuthClickListener(this@SignInFragment, 4))
            signInButton.setOnClickListener { submit() }
        }
        showMode()
    }

    fun toggleMode() {
        signUpMode = !signUpMode
        showMode()
    }

    fun showSignIn() {
        signUpMode = false
        showMode()
    }

    fun showSignUp() {
        signUpMode = true
        showMode()
    }

    private fun showMode() {
        // The name field shows only on sign-up, and each tab is marked selected when its mode is
        // the current one.
        binding.nameLayout.visibility = if (signUpMode) View.VISIBLE else View.GONE
        binding.authTabText.isSelected = !signUpMode
        binding.regTabText.isSelected = signUpMode
        binding.signInButton.setText(if (signUpMode) R.string.sign_up else R.string.sign_in)
    }

    // Sends the form once the email and password checks have passed (and a name is given on sign-up).
    private fun submit() = binding.run {
        val name = nameLayout.editText!!.text.toString().trim()
        // The tags hold the watchers' Boolean validity. A field that was never edited has no tag
        // and so fails, so an untouched password field blocks submit.
        if (emailLayout.tag != true || passwordLayout.tag != true || (signUpMode && name.isEmpty())) {
            // Only the empty name is flagged here; the email and password icons come from their
            // watchers as the text changes.
            if (signUpMode && name.isEmpty()) nameLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0)
            return@run
        }
        val email = emailLayout.editText!!.text.toString().trim()
        // The password is not trimmed, so spaces count toward the six-character check and are sent
        // as part of the credential.
        val password = passwordLayout.editText!!.text.toString()
        val dialog = ProgressDialog(parentActivity)
        dialog.show()
        if (signUpMode) {
            authController.signUp(email, password, name, EmailSubmitAction(this@SignInFragment, this, dialog))
        } else {
            authController.signIn(email, password, SignInCallback(this@SignInFragment, dialog, 1))
        }
    }
}
