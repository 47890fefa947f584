/*
 * Drives the splash, onboarding, sign-up, sign-in, Google sign-in and password-reset screens
 * through their views, then checks the results on FirebaseAuth, Firestore and the App's user.
 * Helpers build the auth activity on a chosen form, fill in and submit that form, and create a
 * Firebase account before a test needs it. Each action is followed by idling the main looper, so
 * posted and callback work lands before the assertions. Answers from outside the main thread, such
 * as the splash's billing task, are waited for by polling with short sleeps.
 */
package com.brilaria.test.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.account.AuthController
import app.account.DeleteCompleteListener
import app.account.EmailCountryListener
import app.auth.ResetPasswordFragment
import app.auth.SignInFragment
import app.databinding.OnboardingBaseBinding
import app.util.Logger
import com.brilaria.test.App
import com.brilaria.test.model.FUSer
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.brilaria.test.ui.splash.SplashActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.tradingcourses.learnhowtoinvest.R
import onboarding.OnBoardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

// The start and the account screens, driven as a user would from the splash.
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val auth = FirebaseAuth.getInstance()

    /**
     * Runs only what is queued on the main looper now; callbacks posted later need another call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The activity the splash goes on to, once its billing task has answered.
    private fun routeFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Up to 200 rounds with 20 ms sleeps, about 4 s in all; each sleep lets work off the main
        // thread answer before the next idle.
        repeat(200) {
            idle()
            // Returns as soon as any activity has been started, with that activity's intent.
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the splash went nowhere")
    }

    private fun openForm(mode: String): SignInFragment {
        // The mode extra picks which form the activity opens; the tests pass modeSignUp or
        // modeSignIn.
        val intent = Intent(app, AuthActivity::class.java).putExtra("tagSignIn", mode)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as SignInFragment
    }

    /**
     * Fills all three fields, taps submit and idles, so the form's checks and Firebase callbacks
     * have run on return; the name defaults to empty for sign-in.
     */
    private fun SignInFragment.fill(email: String, password: String, name: String = "") = binding.run {
        nameLayout.editText!!.setText(name)
        emailLayout.editText!!.setText(email)
        passwordLayout.editText!!.setText(password)
        signInButton.performClick()
        idle()
    }

    private fun account(email: String, password: String, name: String): String {
        // Reading result straight away needs the task to be complete already; the Tasks API throws
        // otherwise.
        val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
        auth.currentUser!!.updateProfile(com.google.firebase.auth.UserProfileChangeRequest.Builder().setDisplayName(name).build())
        // The account stays but no user is current, so the test starts signed out.
        auth.signOut()
        return uid
    }

    @Test
    fun firstRunShowsOnboardingWhoseStartLeadsToTheCourseChoiceAndEnterToSignIn() {
        val next = routeFromSplash()
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        idle()
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as OnBoardingFragment
        val binding = onboarding.binding as OnboardingBaseBinding
        val pager: ViewPager2 = binding.onboardingPager
        // Three pages and one indicator dot per page.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, binding.llIndicator.childCount)

        // Each start tap moves one page on; two taps reach the last page, index 2.
        repeat(2) { binding.startButton.performClick() }
        assertEquals(2, pager.currentItem)
        // On the last page the same button starts the course choice, flagged as the first choice.
        binding.startButton.performClick()
        val choice = shadowOf(activity).nextStartedActivity
        assertEquals(ChangeCourseActivity::class.java.name, choice.component!!.className)
        assertTrue(choice.getBooleanExtra("keyFirstChooseCourse", false))

        assertEquals(app.getString(R.string.have_account), binding.enterText.text)
        // The enter text swaps onboarding for the form in sign-in mode.
        binding.enterText.performClick()
        idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as SignInFragment
        assertFalse(form.signUpMode)
    }

    @Test
    fun aUserWithAChosenCourseStartsOnTheMainScreen() {
        // commit writes synchronously, so the splash sees the flag on its first check.
        app.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("tagCourseChosen", true).commit()
        assertEquals(MainActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun signUpChecksTheFieldsSavesTheNameAndRefusesAnExistingEmail() {
        val form = openForm("modeSignUp")
        assertEquals(app.getString(R.string.sign_up), form.binding.signInButton.text)
        // The password field masks its input.
        assertTrue(form.binding.passwordLayout.editText!!.inputType and android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD != 0)
        // Invalid values leave both layouts tagged false and create no account.
        form.fill("ann@mail", "12345", "Ann")
        assertEquals(false, form.binding.emailLayout.tag)
        assertEquals(false, form.binding.passwordLayout.tag)
        assertNull(auth.currentUser)

        // Valid values create the account, store the name on it and in the app's user, and restart
        // through the splash.
        form.fill("ann@mail.example", "secret1", "Ann")
        assertEquals("Ann", auth.currentUser!!.displayName)
        assertTrue(app.signedIn)
        assertEquals("Ann", app.user.name)
        assertEquals(SplashActivity::class.java.name, shadowOf(form.requireActivity()).nextStartedActivity.component!!.className)

        auth.signOut()
        // Signing up again with an email that already has an account only shows a toast.
        openForm("modeSignUp").fill("ann@mail.example", "secret2", "Ann")
        assertEquals(app.getString(R.string.already_signed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInRefusesAWrongPasswordAndBringsTheSavedProgressBack() {
        val uid = account("bob@mail.example", "secret1", "Bob")
        // The saved user is stored under the account's id in users, with progress 40 so that
        // reading it back at sign-in can be seen.
        val saved = app.resetUser(false).apply { id = uid; progress = 40 }
        Firebase.firestore.collection("users").document(uid).set(FUSer(Logger.toJson(saved.doc)))

        val form = openForm("modeSignIn")
        // A wrong password leaves the app signed out.
        form.fill("bob@mail.example", "wrong12")
        assertEquals(app.getString(R.string.incorrect_credentials), ShadowToast.getTextOfLatestToast())
        assertFalse(app.signedIn)

        form.fill("bob@mail.example", "secret1")
        assertTrue(app.signedIn)
        assertEquals(uid, app.user.id)
        assertEquals(40, app.user.progress)
    }

    @Test
    fun googleSignInLaunchesTheGoogleIntentAndSignsInWithItsAccount() {
        val form = openForm("modeSignIn")
        // A tap on the control's word reaches the Google control under it.
        val word = form.requireView().findViewById<android.widget.TextView>(R.id.tv_title3)
        assertEquals(app.getString(R.string.google_sign_in), word.text)
        // Window coordinates of the word's top-left corner; adding half its size aims the tap at
        // its centre.
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sent through the activity so that the view tree routes the touch as a real tap; down
            // then up makes the click.
            form.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + word.width / 2f, at[1] + word.height / 2f, 0))
        }
        idle()
        // The Google sign-in screen is started for a result, which the test answers below.
        val request = shadowOf(form.requireActivity()).nextStartedActivityForResult
        assertTrue(request != null)

        // URL-safe Base64 with no line breaks and no padding, as each part of a dot-separated
        // token needs.
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        // Three dot-separated parts; the middle one carries the email and name as JSON, and the
        // last part is empty.
        val idToken = "e30." + Base64.encodeToString("""{"email":"cy@mail.example","name":"Cy"}""".toByteArray(), flags) + "."
        // The account comes from a 10-parameter static method found by reflection; the call
        // supplies the token, email and name that are checked after sign-in.
        val account = GoogleSignInAccount::class.java.getDeclaredMethods()
            .first { it.parameterCount == 10 && it.returnType == GoogleSignInAccount::class.java }
            .invoke(null, "1", idToken, "cy@mail.example", "Cy", null, null, null, 0L, "x", emptySet<Any>()) as GoogleSignInAccount
        // Extras in the form a sign-in result intent carries them, with a success status.
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Delivers the result for the captured request, as if the Google screen had returned.
        shadowOf(form.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK, data)
        idle()
        assertEquals("cy@mail.example", auth.currentUser!!.email)
        assertTrue(app.signedIn)
        assertEquals("Cy", app.user.name)
    }

    @Test
    fun failedDocumentLookupsAtSignInWriteNothingAndCallNothing() {
        val uid = account("eli@mail.example", "secret1", "Eli")
        val user = auth.signInWithEmailAndPassword("eli@mail.example", "secret1").result.user!!
        // An already-failed task, so each listener sees a failed lookup at once.
        val failed = Tasks.forException<Any>(Exception("offline"))
        val users = Firebase.firestore.collection("users").document(uid)
        val emails = Firebase.firestore.collection("all_emails").document(uid)
        var called = false
        // The callback only records that it was called.
        DeleteCompleteListener<Any>(users, app.user.doc, { called = true }, 2).onComplete(failed)
        EmailCountryListener<Any>(emails, user, "US", Calendar.getInstance(), AuthController(openForm("modeSignIn").requireActivity())).onComplete(failed)
        idle()
        assertFalse(called)
        // Neither document was written.
        assertFalse(users.get().result.exists() || emails.get().result.exists())
    }

    @Test
    fun resetSendsTheMailOnlyToAKnownEmail() {
        account("dee@mail.example", "secret1", "Dee")
        val form = openForm("modeSignIn")
        // The reset row replaces the form with the reset screen.
        form.binding.resetLayout.performClick()
        idle()
        val reset = form.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as ResetPasswordFragment
        reset.binding.run {
            // An unknown email gives a toast and keeps the sent alert hidden.
            emailInput.editText!!.setText("nobody@mail.example")
            button.performClick()
            idle()
            assertEquals(app.getString(R.string.user_not_found), ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, alertLayout.visibility)

            // A known email shows the alert.
            emailInput.editText!!.setText("dee@mail.example")
            button.performClick()
            idle()
            assertEquals(View.VISIBLE, alertLayout.visibility)
        }
    }
}
