/*
 * Hosts the main screen: four fragments are created up front, and a bottom navigation listener
 * switches between them. initViews links the user id to the session, connects billing, starts
 * usage timing, loads the remote URL config and disables the back action. onResume re-registers
 * the broadcast receiver and may build a rating prompt. onDestroy unregisters the receiver and
 * logs session-length analytics. Every timing event reads the timestamp of the session in
 * SessionHolder, so a session must exist whenever these methods run.
 */
package com.brilaria.test.ui

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.billing.BillingConnector
import app.callback.TaskCompleteListener
import app.chart.SessionHolder
import app.databinding.BottomNavBinding
import app.main.AppUsageTimeCoroutine
import app.main.BoughtCoursesCoroutine
import app.main.NextStepClickListener
import app.main.RatePromptClickListener
import app.settings.SettingsFragment
import base.BaseActivity
import brokers.BrokersFragment
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.tradingcourses.learnhowtoinvest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import receivers.AppBroadcastReceiver
import reflection.impl.BooleanHolder
import reflection.impl.IntHolder
import studying.StudyingFragment
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<BottomNavBinding>(R.layout.activity_main) {

    val tradingFragment = TradingFragmentV3()
    val studyingFragment = StudyingFragment()
    val brokersFragment = BrokersFragment()
    val settingsFragment = SettingsFragment()

    val refreshIntervalMs = TimeUnit.MINUTES.toMillis(1)
    /**
     * A single receiver instance is kept for the activity's lifetime, so onResume and onDestroy
     * can unregister the same object they registered.
     */
    internal val actionReceiver = AppBroadcastReceiver(this@MainActivity, 8)
    var backFromLesson = false

    override fun initViews() {
        syncUserId()
        val startTime = System.currentTimeMillis()
        // The start time is taken before the coroutine is launched and passed in, so the coroutine
        // measures usage from this point. The coroutine runs on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { AppUsageTimeCoroutine(this@MainActivity, startTime).execute() }
        // The bottom navigation switches the tabs; the first tab is shown at start.
        binding.navigationView.setOnItemSelectedListener(SelectionListener(this@MainActivity, 0))
        // Changing selectedItemId goes through the listener set just above, so the first tab is
        // opened the same way a user tap would open it.
        binding.navigationView.selectedItemId = binding.navigationView.menu.getItem(0).itemId
        // The remote URLs config.
        Firebase.storage.getReferenceFromUrl(URLS_CONFIG).stream.addOnCompleteListener(TaskCompleteListener(this@MainActivity, 3))
        // The callback is enabled and its body is empty, so every back press is consumed here and
        // does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            // receiver was not registered
        }
        // The flag defaults to false, so only the first destroy after install logs the extra
        // event. commit() writes it synchronously before the method goes on.
        if (!preferences.getBoolean("first_open", false)) {
            val firstOpenBundle = Bundle()
            val currentTime = System.currentTimeMillis()
            // The elapsed milliseconds are truncated to whole seconds, for example 90,700 ms since
            // the session timestamp gives 90.
            val appUsageTime =
                TimeUnit.MILLISECONDS.toSeconds(currentTime - SessionHolder.getSession()!!.timestamp)
            firstOpenBundle.putString("user_id", app.user.id)
            firstOpenBundle.putLong("user_time_app_first", appUsageTime)
            app.firebaseAnalytics.logEvent("user_session_time_first", firstOpenBundle)
            preferences.edit().putBoolean("first_open", true).commit()
        }
        val sessionBundle = Bundle()
        val currentTime = System.currentTimeMillis()
        val appUsageTime =
            TimeUnit.MILLISECONDS.toSeconds(currentTime - SessionHolder.getSession()!!.timestamp)
        sessionBundle.putString("user_id", app.user.id)
        sessionBundle.putLong("user_time_app", appUsageTime)
        app.firebaseAnalytics.logEvent("user_session_time", sessionBundle)

        // Setting shouldTrack to true afterwards means this event is logged at most once for a
        // given session object, even if onDestroy runs again with it.
        if (SessionHolder.getSession()!!.shouldTrack.not()) {
            if (!SessionHolder.getSession()!!.shouldTrack) {
                val bundleStart = Bundle()
                val currentTimeNotLink = System.currentTimeMillis()
                val appUsageTimeNotLink =
                    TimeUnit.MILLISECONDS.toSeconds(currentTimeNotLink - SessionHolder.getSession()!!.timestamp)
                bundleStart.putString("user_id", app.user.id)
                bundleStart.putLong(
                    "user_time_not_link",
                    appUsageTimeNotLink
                )
                app.firebaseAnalytics.logEvent("user_session_time_not_link", bundleStart)
                SessionHolder.getSession()!!.shouldTrack = true
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onResume() {
        super.onResume()
        // Unregistering first keeps repeated resumes from registering the same receiver twice. The
        // catch covers the first resume, when nothing is registered yet.
        try {
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            // receiver was not registered
        }
        val filter = IntentFilter()
        filter.addAction("goToTrading")
        filter.addAction("goToBrokers")
        filter.addAction("changeCourse")
        // On API 33 and later, the receiver is registered as not exported, so broadcasts from
        // other apps are not delivered to it. Older versions use the plain overload, which the
        // lint suppression above covers.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this@MainActivity, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(actionReceiver, filter)
        }
        // The prompt appears only when it is due and the app has not been rated. The due flag is
        // cleared straight away, so the next resume does not rebuild the prompt.
        if (app.ratePromptDue && !preferences.getBoolean("keyAppRated", false)) {
            app.ratePromptDue = false
            // Both listeners share this IntHolder and BooleanHolder, so each sees the other's
            // progress through the steps.
            val step = IntHolder()
            step.value = 1

            val firstAnswerPositive = BooleanHolder()
            val positiveTexts = resources.getStringArray(R.array.rate_popup_bt_pos)
            val negativeTexts = resources.getStringArray(R.array.rate_popup_bt_neg)
            val questionTexts = resources.getStringArray(R.array.rate_popup_q)
            // Each of the three string arrays must have at least one entry, or indexing 0 throws.
            binding.titleText.text = questionTexts[0]
            binding.positiveButton.text = positiveTexts[0]
            binding.negativeButton.text = negativeTexts[0]
            binding.noteLayout.visibility = View.VISIBLE

            // Only the positive button's listener receives the activity. The negative one works
            // only with the binding, the texts and the shared holders.
            binding.positiveButton.setOnClickListener(
                RatePromptClickListener(
                    step = step,
                    binding = binding,
                    questionTexts = questionTexts,
                    positiveTexts = positiveTexts,
                    negativeTexts = negativeTexts,
                    firstAnswerPositive = firstAnswerPositive,
                    activity = this@MainActivity
                )
            )
            binding.negativeButton.setOnClickListener(
                NextStepClickListener(
                    step = step,
                    binding = binding,
                    questionTexts = questionTexts,
                    positiveTexts = positiveTexts,
                    negativeTexts = negativeTexts,
                    firstAnswerPositive = firstAnswerPositive
                )
            )
        }
    }

    /**
     * The session's mode is set to the user id before billing connects. Bought courses are loaded
     * on the default dispatcher only when the billing connection reports success; otherwise
     * nothing happens.
     */
    fun syncUserId() {
        SessionHolder.getSession()!!.mode = app.user.id
        BillingConnector(this@MainActivity) { connected, billing ->
            if (connected) CoroutineScope(Dispatchers.Default).launch { BoughtCoursesCoroutine(this@MainActivity, binding, billing).execute() }
        }
    }

    companion object {
        /**
         * This storage location is read once in initViews, and the completion listener handles the
         * downloaded stream.
         */
        const val URLS_CONFIG = "gs://storage-bucket.example/urls.json"
    }
}
