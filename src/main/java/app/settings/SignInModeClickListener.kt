package app.settings

import android.content.Intent
import android.view.View

// click listener for the sign up and sign in buttons
class SignInModeClickListener(
    private val intent: Intent,
    private val fragment: SettingsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Mode 0 is sign up; any other value means sign in. The shared intent's extra is
        // overwritten on each click.
        when (mode) {
            0 -> {
                // listener for sign up button
                intent.putExtra("tagSignIn", "modeSignUp")
                fragment.startActivity(intent)
            }
            else -> {
                // listener for sign in button
                intent.putExtra("tagSignIn", "modeSignIn")
                fragment.startActivity(intent)
            }
        }
    }
}
