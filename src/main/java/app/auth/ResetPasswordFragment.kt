/*
 * Shows the recovery layout with the password field and the sent note hidden. Tapping the button
 * trims the typed email and asks the activity's authController to send a reset mail. Only when
 * that succeeds does the callback put the email into the note and reveal it.
 */
package app.auth

import android.view.View
import app.callback.PasswordResetCallback
import app.databinding.ResetPasswordBaseBinding
import app.listeners.ClickActionListener
import base.BaseFragment
import com.brilaria.test.ui.auth.AuthActivity
import com.tradingcourses.learnhowtoinvest.R

// Password reset: sends the reset mail to the typed email and shows the note that it was sent.
class ResetPasswordFragment : BaseFragment<ResetPasswordBaseBinding, AuthActivity>(R.layout.fragment_recovery) {

    override fun initViews() {
        binding.run {
            passwordInput.visibility = View.GONE
            alertLayout.visibility = View.GONE
            backIcon.setOnClickListener(ClickActionListener(this@ResetPasswordFragment, 8))
            button.setOnClickListener {
                val email = emailInput.editText!!.text.toString().trim()
                parentActivity.authController.resetPassword(email, PasswordResetCallback {
                    emailText.text = email
                    alertLayout.visibility = View.VISIBLE
                })
            }
        }
    }
}
