package com.brilaria.test.ad_video_custom

import android.content.Intent
import android.os.Looper
import android.view.View
import app.adreward.RewardConfigCallback
import app.util.Logger
import backend.BackendStandIn
import com.brilaria.test.App
import com.brilaria.test.model.AdRewardVideoUrlModel
import com.brilaria.test.model.CountryCode
import com.brilaria.test.ui.MainActivity
import com.tradingcourses.learnhowtoinvest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardVideoTest {
    private val app = RuntimeEnvironment.getApplication() as App

    // The screen's statics outlive each test's main screen, which sets them through the config.
    @Before
    fun clear() {
        ActivityAdRewardPlayerView.videoUrl = null
        ActivityAdRewardPlayerView.backupUrl = null
        ActivityAdRewardPlayerView.adPlayerHolder = null
    }

    @Test
    fun getCoinsOnTheTradingScreenPlaysTheConfiguredVideoAndItsEndAddsHundredCoins() {
        // The main screen loads the URLs config from Storage; the country lookup (the local
        // stand-in: no country in the request, so this machine's, EN) picks the pair and preloads.
        BackendStandIn.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ActivityAdRewardPlayerView.adPlayerHolder != null }
        assertEquals("asset:///reward_video.mp4", ActivityAdRewardPlayerView.videoUrl)
        val preloaded = ActivityAdRewardPlayerView.adPlayerHolder!!.player!!

        // A stake over the balance opens the no-coins dialog, whose watch button asks for the video.
        val trading = main.tradingFragment
        app.addBalance(5 - app.user.balance)
        trading.binding.buyLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_watch).performClick()
        assertEquals(ActivityAdRewardPlayerView::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The reward's own player plays it: the preloaded one is released, not left running.
        assertTrue(preloaded.isReleased)

        // The get-coins control opens the earn-coins dialog; its button starts the video.
        trading.binding.addCoinsImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_watch).performClick()
        val video = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(ActivityAdRewardPlayerView::class.java, video).setup()
        val activity = controller.get()
        // A config load finishing now (a late lookup, or the main screen started again) leaves the
        // video and its reward alone.
        ActivityAdRewardPlayerView.loadAdIntoCache(main, ActivityAdRewardPlayerView.videoUrl)

        // The shipped video plays through on the real player (no decoder here, so on its clock).
        idleUntil { activity.started == true }
        assertEquals(app.getString(R.string.reward_received), ShadowToast.getTextOfLatestToast())

        activity.playerView.performClick()
        val partner = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        assertEquals("https://partner.example/en", partner.dataString)

        activity.close.performClick()
        assertEquals(105, app.user.balance)
        assertTrue(activity.isFinishing)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Logger.formatBalance(105), trading.binding.balanceText.text.toString())
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    @Test
    fun theLookedUpCountryPicksTheUrlPairAndAFailedLookupFallsBackToTheGivenCountry() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val urls = AdRewardVideoUrlModel("asset:///en.mp4", "asset:///ru.mp4", "https://partner.example/en", "https://partner.example/ru")
        RewardConfigCallback("US", urls, main, 0).invoke(Response.success(CountryCode("KZ")))
        assertEquals("asset:///ru.mp4", ActivityAdRewardPlayerView.videoUrl)
        assertEquals("https://partner.example/ru", ActivityAdRewardPlayerView.backupUrl)
        RewardConfigCallback("US", urls, main, 1).invoke(java.io.IOException("offline"))
        assertEquals("asset:///en.mp4", ActivityAdRewardPlayerView.videoUrl)
        assertEquals("https://partner.example/en", ActivityAdRewardPlayerView.backupUrl)
    }

    @Test
    fun withoutVideoUrlTheScreenSaysSoAndCloses() {
        val activity = Robolectric.buildActivity(ActivityAdRewardPlayerView::class.java).create().get()

        assertEquals("URL not found", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
