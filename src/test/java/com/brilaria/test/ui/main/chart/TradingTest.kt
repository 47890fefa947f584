package com.brilaria.test.ui.main.chart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.brilaria.test.App
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.main.chart.closed.ClosedDealsActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TradingTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var backend: BackendStandIn
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: TradingFragmentV3

    @Before
    fun openTradingTab() {
        backend = BackendStandIn.start()
        // BTC/USD trades at weekends too, so the chart loads whatever the day.
        app.currentInstr = CurrentInstr("BTC/USD", "BTCUSD", true)
        app.userToken = "token-1"
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fragment = controller.get().tradingFragment
        waitFor { fragment.candles.size > 1 }
    }

    // Runs the main looper a tenth of a second at a time until the condition holds (bets expire
    // on the wall clock, 15 s at the least).
    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    // A push message as the messaging service hands it on: the newest BTC/USD quote.
    private fun push(rate: Float, timestamp: Long) {
        val assets = """{"data":[{"price":{"rate":$rate,"type":"BTCUSD"},"timestamp":$timestamp}]}"""
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("assets", assets))
    }

    private fun lastRate() = fragment.candles.last().rates.last()

    @Test
    fun historyIsDrawnAsCandlesOldestFirstAndThePushSubscriptionGoesOnAndOff() {
        assertEquals(View.VISIBLE, fragment.binding.chartCandle.visibility)
        // 1000 rates 5 s apart make one-minute candles in time order, each a minute after the last.
        val candles = fragment.candles
        assertTrue(candles.size.toString(), candles.size in 80..86)
        candles.zipWithNext { a, b -> assertEquals(60000L, b.start.timeInMillis - a.start.timeInMillis) }
        assertEquals(candles.size, fragment.candleChart.entries.size)
        assertEquals(app.tradeInstr!!.BTCUSD!!.price.rate, lastRate().price.rate)
        val on = backend.requests.last { it.first.endsWith("on") }.second
        assertEquals("token-1", on["fcm_token"])

        controller.pause().stop().destroy()
        waitFor { backend.requests.any { it.first.endsWith("off") } }
        assertEquals(on, backend.requests.last { it.first.endsWith("off") }.second)
    }

    @Test
    fun pushedQuoteUpdatesTheLastCandleAndAFlatFeedShowsTheBreak() {
        val last = lastRate()
        push(last.price.rate + 5f, last.timestamp + 5)
        waitFor { lastRate().price.rate == last.price.rate + 5f }
        waitFor { fragment.candleChart.entries.last().f == last.price.rate + 5f }

        repeat(24) { push(100f, last.timestamp + 10 + it) }
        waitFor { fragment.binding.chartBreakWeekendLayout.visibility == View.VISIBLE }
    }

    @Test
    fun betsSettleOnExpiryAndAreListedAsClosedDeals() {
        val balance = app.user.balance
        fragment.binding.buyLayout.performClick()
        fragment.binding.sellLayout.performClick()
        assertEquals(balance - 20, app.user.balance)
        assertEquals(2, fragment.betLines.size)

        // The price stays where both bets were placed: an equal rate loses in both directions.
        waitFor { fragment.betLines.isEmpty() }
        assertEquals(balance - 20, app.user.balance)
        assertEquals(listOf(false, false), app.user.closedDeals.takeLast(2).map { it.isProfit })

        fragment.binding.cancel3Image.performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ClosedDealsActivity::class.java.name, intent.component!!.className)
        val deals = Robolectric.buildActivity(ClosedDealsActivity::class.java, intent).setup().get()
        assertEquals(app.user.closedDeals.size, deals.binding.dealsList.adapter!!.itemCount)
    }

    @Test
    fun aStakeOverTheBalanceOpensTheNoCoinsDialog() {
        app.addBalance(5 - app.user.balance)
        fragment.binding.buyLayout.performClick()
        assertTrue(fragment.betLines.isEmpty())
        assertEquals(5, app.user.balance)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun switchingChartAndInstrumentReloadsTheHistory() {
        fragment.binding.tradeButton2.performClick()
        waitFor { fragment.lineChart.dots.size > 1 }
        assertEquals(View.VISIBLE, fragment.binding.chartLine.visibility)
        assertEquals(View.GONE, fragment.binding.chartCandle.visibility)

        // From another instrument back to BTC/USD through the instrument list.
        app.currentInstr = CurrentInstr("EUR/USD", "EURUSD", true)
        fragment.binding.currencyLayout.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.instrumentsRecycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(fragment.binding.instrumentsRecycler, 0)
        (0 until adapter.itemCount).first { adapter.bindViewHolder(row, it); row.itemView.findViewById<TextView>(R.id.tv_currency).text == "BTC/USD" }
        row.itemView.performClick()
        assertEquals("BTCUSD", app.currentInstr.type)
        waitFor { app.tradeInstr?.BTCUSD != null && fragment.lineChart.dots.size > 1 }
    }
}
