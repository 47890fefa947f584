/*
 * Fills the settings screen from the shared app state and sends each row's tap to a listener
 * tagged with a mode number. The signed-in flag decides both which rows show and which identity a
 * feedback message carries.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.auth.AuthActivity
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.ProfileBindingBase
import app.dialogs.SecondaryActionDialog
import app.account.AuthController
import base.BaseFragment
import java.util.UUID
import app.util.Logger.getFlagResource
import app.util.Logger

class SettingsFragment : BaseFragment<ProfileBindingBase, MainActivity>(R.layout.fragment_settings) {

    override fun initViews() = binding.run {
        // Nothing changes here when signed out, so the signed-out look relies on the views'
        // existing visibility.
        if (app.signedIn) {
            emailLayout.visibility = View.VISIBLE
            emailText.text = app.firebaseUser?.email

            createAccButton.visibility = View.GONE
            signInText.visibility = View.GONE
            removeAccLayout.visibility = View.VISIBLE
            quitLayout.visibility = View.VISIBLE
         }

        progressText.text = "${app.user.currentProgress()}%"

        // -1 means no pro course and maps to slot 0; any other index shifts by one, so pro course
        // 2 reads courses_descs[3].
        val index = if (app.user.proCourseIndex == -1) FIRST_INDEX else app.user.proCourseIndex + 1
        val courseDesc = resources.getStringArray(R.array.courses_descs)[index]
        courseText.text = courseDesc

        val signInIntent = Intent(requireContext(), AuthActivity::class.java)
        // Both sign-in entries share one intent and differ only in the mode number: 0 for the
        // create button, 1 for the sign-in text.
        createAccButton.setOnClickListener(SignInModeClickListener(signInIntent, this@SettingsFragment, 0))
        signInText.setOnClickListener(SignInModeClickListener(signInIntent, this@SettingsFragment, 1))

        courseLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))

        langImage.setImageResource(langImage.context.getFlagResource( app.userLocale.img))
        langLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))

        feedbackLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))

        rateLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))

        removeAccLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))

        quitLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))
    }

    fun sendFeedback(text: String) {
        val controller = AuthController(parentActivity)
        if (app.signedIn) {
            // If firebaseUser is null while signedIn is true, no feedback is sent.
            app.firebaseUser?.let { controller.submitFeedback(it.uid, app.user.name, app.user.email, text) }
        } else {
            // Signed-out feedback gets a fresh random id on each call, so repeated messages aren't
            // linked.
            controller.submitFeedback("local ${UUID.randomUUID()}", "local", "local", text)
        }
        // The dialog offers rating only while keyAppRated is missing or false; otherwise a toast
        // shows the same thanks.
        if (!preferences.getBoolean("keyAppRated", false))
            SecondaryActionDialog(parentActivity, getString(R.string.thx_feedback_title),  { rateApp() })
        else
            Logger.showToast(requireContext(), getString(R.string.thx_feedback_title))
    }

    // The thanks dialog's action: the rate-app dialog.
    fun rateApp() = SettingsClickListener(this, 3).onClick(binding.rateLayout)

    companion object {
        const val FIRST_INDEX = 0
    }
}
