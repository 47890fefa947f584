/*
 * Chooses the first screen of the sign-in flow from the launching intent. When a sign mode is
 * present, the sign-in fragment is shown and authModeSignUp records which mode was asked for.
 * Otherwise onboarding is shown, and the course picker may open on top of it. The auth controller
 * is created before any fragment is shown.
 */
package com.brilaria.test.ui.auth

import android.content.Intent
import app.auth.SignInFragment
import app.databinding.AuthBinding
import base.BaseActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.tradingcourses.learnhowtoinvest.R
import onboarding.OnBoardingFragment
import app.account.AuthController

class AuthActivity : BaseActivity<AuthBinding>(R.layout.activity_auth) {

    lateinit var authController: AuthController
    /**
     * Stays false unless the intent asks for a mode other than "modeSignIn".
     */
    var authModeSignUp = false

    override fun initViews() {
        authController = AuthController(this@AuthActivity)

        val signMode: String? = intent.getStringExtra("tagSignIn")
        val isChangeCourse: Boolean = intent.getBooleanExtra("tagChooseCourse", false)
        if (signMode != null) {
            // Both branches create the same fragment type, and only authModeSignUp differs. Any
            // value other than "modeSignIn", including an unknown one, selects sign-up.
            val fragment = when (signMode) {
                "modeSignIn" -> {
                    authModeSignUp = false
                    SignInFragment()
                }

                else -> {
                    authModeSignUp = true
                    SignInFragment()
                }
            }
            showFragment(fragment, false)
        } else {
            val fragment = OnBoardingFragment()
            showFragment(fragment, false)
            if (isChangeCourse) {
                // When the user is not signed in, this activity stays beneath the course picker.
                // When signed in, the picker gets keyNoBack and this activity finishes, so it is
                // not kept beneath the picker.
                if (!app.signedIn) {
                    val intent = Intent(this, ChangeCourseActivity::class.java)
                    intent.putExtra("keyFirstChooseCourse", true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, ChangeCourseActivity::class.java)
                    intent.putExtra("keyFirstChooseCourse", true)
                    intent.putExtra("keyNoBack", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
