/*
 * Checks an auth form field after each edit and marks it. Mode 0 checks the email layout's text
 * with Logger.isValidEmail, and any other mode checks the password layout's length. The result
 * sets a right or wrong drawable at the end of that field's EditText. It is also stored as a
 * Boolean in the layout's tag, so other code can read the field's current validity without
 * checking it again. The before and during change callbacks do nothing.
 */
package app.auth

import android.text.Editable
import android.text.TextWatcher
import app.databinding.AuthFormBindingBase
import com.tradingcourses.learnhowtoinvest.R
import androidx.core.content.ContextCompat
import app.util.Logger

class CredentialTextWatcher(
    val binding: AuthFormBindingBase,
    val fragment: SignInFragment,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // Calling toString on a null Editable gives the text "null", so a null does not
                // throw here and is judged like any other text.
                val valid = Logger.isValidEmail(editable.toString())
                if (valid) {
                    // The icon goes in the end slot. Passing null for the other three slots clears
                    // anything set there.
                    binding.emailLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_right), null
                    )
                } else {
                    binding.emailLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_wrong), null
                    )
                }
                // The tag is replaced on every edit, so it always reflects the latest text.
                binding.emailLayout.tag = valid
            }
            else -> {
                val minLength = 6
                // A password is valid from 6 characters, so "abcde" gets the wrong icon and
                // "abcdef" the right one. Unlike the email branch, a null Editable throws here
                // because of !!.
                val valid = editable!!.length >= minLength
                if (valid) {
                    binding.passwordLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_right), null
                    )
                } else {
                    binding.passwordLayout.editText!!.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_wrong), null
                    )
                }
                binding.passwordLayout.tag = valid
            }
        }
    }
}
