package com.brilaria.test.ad_video_custom

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import base.BaseFragment
import base.RewardCallback
import com.brilaria.test.App
import com.tradingcourses.learnhowtoinvest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardVideoTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun clear() {
        ActivityAdRewardPlayerView.videoUrl = null
        ActivityAdRewardPlayerView.backupUrl = null
    }

    @Test
    fun videoPlayedToTheEndThenClosedAddsHundredCoinsAndATapOpensThePartner() {
        ActivityAdRewardPlayerView.videoUrl = "asset:///reward_video.mp4"
        ActivityAdRewardPlayerView.backupUrl = "https://partner.example/en"
        val fragment = BaseFragment<ViewDataBinding, BaseActivity<*>>()
        fragment.app = app
        ActivityAdRewardPlayerView.adPlayerHolder = RewardCallback(fragment, TextView(app))
        val balance = app.user.balance
        val controller = Robolectric.buildActivity(ActivityAdRewardPlayerView::class.java).setup()
        val activity = controller.get()

        // The shipped video plays through on the real player (no decoder here, so on its clock).
        val end = System.currentTimeMillis() + 20_000
        while (activity.started != true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(activity.started!!)
        assertEquals(app.getString(R.string.reward_received), ShadowToast.getTextOfLatestToast())

        activity.playerView.performClick()
        val partner = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        assertEquals("https://partner.example/en", partner.dataString)

        activity.close.performClick()
        assertEquals(balance + 100, app.user.balance)
        assertTrue(activity.isFinishing)
        controller.destroy()
    }

    @Test
    fun withoutVideoUrlTheScreenSaysSoAndCloses() {
        val activity = Robolectric.buildActivity(ActivityAdRewardPlayerView::class.java).create().get()

        assertEquals("URL not found", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
