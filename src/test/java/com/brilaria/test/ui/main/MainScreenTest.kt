/*
 * Drives the main screen's bottom tabs, broadcasts, settings rows, brokers list, rate prompt and
 * session logging, then checks the screens, dialogs, stored preferences and Firebase state that
 * result. Helpers build the main activity, switch tabs through the bottom navigation and read the
 * fragment shown in the nav host. Screens it starts are built from the intents it recorded. Work
 * that finishes off the main thread, such as the purchase sync and the URLs config, is polled for
 * up to 100 times with 20 ms sleeps, about 2 s in all.
 */
package com.brilaria.test.ui.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomNavBinding
import app.databinding.CardBindingBase
import app.databinding.DashboardBindingBase
import app.databinding.ListScreenBindingBase
import app.databinding.ProfileBindingBase
import app.settings.SettingsFragment
import base.BaseFragment
import brokers.BrokersFragment
import com.android.billingclient.api.BillingClient
import com.brilaria.test.App
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.auth.locale.ChangeLocaleActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.brilaria.test.ui.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.tradingcourses.learnhowtoinvest.R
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
import org.robolectric.shadows.ShadowDialog

// The main screen's tabs, settings rows and brokers list, driven from the main screen.
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Runs what is queued on the main looper, so fragment transactions and posted callbacks are
     * done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Picasso's content provider is set up before the activity is built; the idle lets the first
     * tab's transaction finish.
     */
    private fun mainController() = Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java).let { Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() } }

    private fun main(): MainActivity = mainController().get()

    /**
     * Setting the selected item fires the navigation's selection handling, just as a tap would.
     */
    private fun MainActivity.tab(id: Int) {
        (binding as BottomNavBinding).navigationView.selectedItemId = id
        idle()
    }

    /**
     * The fragment now in the nav host.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    private fun settings(activity: MainActivity): ProfileBindingBase {
        activity.tab(R.id.settings)
        return (activity.shown() as SettingsFragment).binding
    }

    @Test
    fun theTabsSwitchAndTheBroadcastsSelectThem() {
        val controller = mainController()
        val activity = controller.get()
        // The note bar stays hidden while no rate prompt is due.
        assertEquals(View.GONE, (activity.binding as BottomNavBinding).noteLayout.visibility)
        assertEquals(activity.tradingFragment, activity.shown())
        activity.tab(R.id.studying)
        assertEquals(activity.studyingFragment, activity.shown())
        activity.tab(R.id.settings)
        assertEquals(activity.settingsFragment, activity.shown())
        // Back from a tab does not close the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        // The broadcast's action picks the tab.
        activity.sendBroadcast(Intent("goToBrokers"))
        idle()
        assertEquals(activity.brokersFragment, activity.shown())
        // The receiver takes one broadcast per resume.
        controller.pause().resume()
        activity.sendBroadcast(Intent("goToTrading"))
        idle()
        assertEquals(activity.tradingFragment, activity.shown())
    }

    @Test
    fun changingTheCourseFromSettingsChoosesItAndResyncsThePurchases() {
        val activity = main()
        settings(activity).courseLayout.performClick()
        // Built from the intent the settings row recorded.
        val choose = Robolectric.buildActivity(ChangeCourseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        // With middle chosen, the tap on the first card has to move the choice back to the free
        // course.
        app.findCourse("middle")!!.isChosen = true
        BillingClient.setPaidForTests("test_inapp")
        try {
            ((choose.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as BaseFragment<*, *>).binding as DashboardBindingBase).firstCard.performClick()
            // -1 is the free course; ChangeCourseListFragment.showCourses selects card index + 1,
            // here the first card.
            assertEquals(-1, app.user.proCourseIndex)
            assertFalse(choose.isFinishing)
            // Polls up to 100 times, 20 ms apart, until the resynced purchases mark pro as bought.
            repeat(100) { if (!app.findCourse("pro")!!.isBought) { idle(); Thread.sleep(20) } }
            assertTrue(app.findCourse("pro")!!.isBought)
        } finally {
            // Runs even when an assertion fails, so the paid product id does not carry into later
            // tests.
            BillingClient.setPaidForTests()
        }
    }

    @Test
    fun theBrokersListShowsEachBrokerAndItsActionOpensTheLink() {
        val activity = main()
        activity.tab(R.id.brokers)
        val binding = (activity.shown() as BrokersFragment).binding as ListScreenBindingBase
        idle()
        val list: RecyclerView = binding.recyclerView
        // A RecyclerView creates no holders until laid out; 1080 by 1920 leaves room for the first
        // row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        val row = (list.findViewHolderForAdapterPosition(0) as brokers.BrokerViewHolder).binding as CardBindingBase
        // The first row shows the broker's name in the value text and its amount in the title
        // text.
        assertEquals("Northgate Markets", row.valueText.text)
        assertEquals("$10.0", row.titleText.text)
        // The row's action opens the broker's link.
        row.actionButton.performClick()
        assertEquals("https://northgate.example/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun settingsShowTheAccountAndTheLanguageChoiceRestartsInIt() {
        val activity = main()
        val binding = settings(activity)
        // Signed out, the sign-out and delete-account rows are hidden and progress reads 0%.
        assertEquals(View.GONE, binding.quitLayout.visibility)
        assertEquals(View.GONE, binding.removeAccLayout.visibility)
        assertEquals("0%", binding.progressText.text)
        // A height above zero shows that these rows were laid out on screen.
        listOf(binding.feedbackLayout, binding.rateLayout).forEach { assertTrue(it.height > 0) }

        binding.langLayout.performClick()
        val choose = Robolectric.buildActivity(ChangeLocaleActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = choose.binding.listView
        // 3000 pixels tall, so the row at position 3 has a bound holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        assertEquals(9, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("de", app.userLocale.code)
        // The locale is saved as JSON under tagAppUserLocale, so the stored text holds the quoted
        // code.
        assertTrue(app.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).getString("tagAppUserLocale", "")!!.contains("\"de\""))
        // The choice restarts the app through the splash.
        assertEquals(SplashActivity::class.java.name, shadowOf(choose).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackOfflineShowsTheLostConnectionDialogAndOnlineIsSentThenRated() {
        val activity = main()
        val binding = settings(activity)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // With no active network, the feedback row shows the action dialog instead of the form.
        connectivity.setActiveNetworkInfo(null)
        binding.feedbackLayout.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is app.dialogs.ActionDialog)

        // A connected Wi-Fi network lets the form open.
        connectivity.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        binding.feedbackLayout.performClick()
        idle()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<android.widget.EditText>(R.id.et_feedback).setText("More lessons please")
        form.findViewById<View>(R.id.bt_send).performClick()
        idle()
        // Sending replaces the form with the thank-you dialog.
        assertTrue(ShadowDialog.getLatestDialog() is app.dialogs.SecondaryActionDialog)
        assertEquals(app.getString(R.string.thx_feedback_title), ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_desc).text)

        binding.rateLayout.performClick()
        idle()
        // Setting the rating fires the bar's change listener; with 5 stars the rated flag is
        // stored and the follow-up dialog shows.
        ShadowDialog.getLatestDialog().findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 5f
        idle()
        assertTrue(app.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).getBoolean("keyAppRated", false))
        assertTrue(ShadowDialog.getLatestDialog() is app.dialogs.SecondaryActionDialog)
    }

    @Test
    fun deleteAccountRemovesTheUserDocumentAndGoesBackToTheSplash() {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword("eve@mail.example", "secret1").result.user!!.uid
        // The app signs in with the new account, so settings show the account rows.
        app.signInWithFirebase(auth.currentUser, {}, {})
        idle()
        val activity = main()
        val binding = settings(activity)
        assertEquals(View.VISIBLE, binding.quitLayout.visibility)
        // isShown needs the row and all its parents visible; the height shows that it was laid
        // out.
        assertTrue(binding.removeAccLayout.isShown && binding.removeAccLayout.height > 0)
        binding.removeAccLayout.performClick()
        idle()
        // The delete dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_yes).performClick()
        idle()
        assertNull(auth.currentUser)
        assertFalse(app.signedIn)
        // The user's document in users is gone, not only the sign-in.
        assertFalse(Firebase.firestore.collection("users").document(uid).get().result.exists())
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
    @Test
    fun theRatePromptAfterLessonFiveLeadsToTheStoreAndIsNotAskedAgain() {
        // Set before the screen is built, so the note bar shows at start.
        app.ratePromptDue = true
        val activity = main()
        val binding = activity.binding as BottomNavBinding
        assertEquals(View.VISIBLE, binding.noteLayout.visibility)
        // Yes to the first question turns the bar into the store question.
        binding.positiveButton.performClick()
        assertEquals("Would you rate it in the store?", binding.titleText.text)
        assertEquals("Rate", binding.positiveButton.text)
        // Yes again hides the bar, opens the store page for this package and stores the rated
        // flag, so the prompt is not asked again.
        binding.positiveButton.performClick()
        assertEquals(View.GONE, binding.noteLayout.visibility)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains(activity.packageName))
        assertTrue(app.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).getBoolean("keyAppRated", false))
    }

    @Test
    fun theRatePromptsNoAsksForFeedbackAndItsYesOpensTheForm() {
        app.ratePromptDue = true
        val binding = main().binding as BottomNavBinding
        // No turns the bar into the feedback question.
        binding.negativeButton.performClick()
        assertEquals("Would you tell us what to improve?", binding.titleText.text)
        assertEquals("Send feedback", binding.positiveButton.text)
        // Yes then opens the feedback form dialog.
        binding.positiveButton.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.et_feedback) != null)
    }

    @Test
    fun theMainScreenLoadsTheUrlsConfigKeepsUsageTimeAndLogsTheSessionOnDestroy() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls up to 100 times, 20 ms apart, until the config load sets the partner URL.
        repeat(100) { if (app.partnerUrl == null) { idle(); Thread.sleep(20) } }
        assertEquals("https://partner.example/", app.partnerUrl)
        assertTrue(app.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).contains("tagAppUsageTime"))
        // Runs the rest of the lifecycle; the session events are checked after destroy.
        controller.pause().stop().destroy()
        // Each logged event is a pair whose first item is the event name.
        val names = app.firebaseAnalytics.events.map { it.first }
        assertTrue(names.containsAll(listOf("user_session_time_first", "user_session_time", "user_session_time_not_link")))
    }

    @Test
    fun signOutLeavesTheAccountAndGoesBackToTheSplash() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("fay@mail.example", "secret1")
        app.signInWithFirebase(auth.currentUser, {}, {})
        idle()
        val activity = main()
        // The sign-out takes effect on the tap itself: the checks follow with no idle and no
        // dialog.
        settings(activity).quitLayout.performClick()
        assertNull(auth.currentUser)
        assertFalse(app.signedIn)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
