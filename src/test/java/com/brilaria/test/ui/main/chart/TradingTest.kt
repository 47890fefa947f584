package com.brilaria.test.ui.main.chart

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.Logger
import com.brilaria.test.model.Indicator
import com.brilaria.test.model.typeNone
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.brilaria.test.App
import com.brilaria.test.model.Candle
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.main.chart.closed.ClosedDealsActivity
import com.google.firebase.auth.FirebaseAuth
import com.tradingcourses.learnhowtoinvest.R
import trade.ui.CloseBetDialog
import app.dialogs.ActionDialog
import app.dialogs.NoteDialog
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TradingTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: TradingFragmentV3

    @Before
    fun openTradingTab() {
        // A guest: no push subscription, so only the pushes sent here move the price.
        BackendStandIn.start()
        // BTC/USD trades at weekends too, so the chart loads whatever the day.
        app.currentInstr = CurrentInstr("BTC/USD", "BTCUSD", true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fragment = controller.get().tradingFragment
        waitFor { fragment.candles.size > 1 }
    }

    // Each test leaves no timers or quote thread behind for the next one.
    @After
    fun closeTradingTab() {
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    // Runs the main looper a tenth of a second at a time until the condition holds, for up to a
    // minute of wall clock (bets expire on the wall clock, 15 s at the least).
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    // A push message as the messaging service hands it on: the newest BTC/USD quote.
    private fun push(rate: Float, timestamp: Long) {
        val assets = """{"data":[{"price":{"rate":$rate,"type":"BTCUSD"},"timestamp":$timestamp}]}"""
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("assets", assets))
    }

    private fun lastRate() = fragment.candles.last().rates.last()

    // Shown with a nonzero size, inside the screen.
    private fun assertShown(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue(view.isShown && view.width > 0 && view.height > 0 && at[1] + view.height <= view.rootView.height)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun historyIsDrawnAsCandlesOldestFirst() {
        assertEquals(View.VISIBLE, fragment.binding.chartCandle.visibility)
        // At 360x640dp the bet, stake and duration controls and the pickers show with their words.
        fragment.binding.run {
            listOf(buyLayout, sellLayout, amountLayout, menuImage, indicatorCountText, goalText, balance11Text,
                tradeButton, tradeButton2, currencyLayout, actionButton, addCoinsImage).forEach(::assertShown)
            assertEquals(listOf("Up", "Down", "$10", "15 sec"), listOf(buyLayout.findViewById<TextView>(R.id.tv_up), sellLayout.findViewById<TextView>(R.id.tv_down), balance8Text, minus2Text).map { it.text.toString() })
            // Each field holds the view of the id the binding maps to it.
            assertEquals(listOf(R.id.iv_cancel2, R.id.iv_cancel3, R.id.iv_cur1, R.id.iv_cur_arrow, R.id.iv_history, R.id.ll_ins2,
                R.id.tv_balance10, R.id.tv_balance11, R.id.tv_balance8, R.id.tv_balance9, R.id.tv_balance_label, R.id.tv_chart_label,
                R.id.tv_currency, R.id.tv_goal, R.id.tv_ind_count, R.id.tv_minus1, R.id.tv_minus2),
                listOf(cancel2Image, cancel3Image, currency1Image, currencyArrowImage, historyImage, secondInstrLayout, balance10Text,
                    balance11Text, balance8Text, balance9Text, balanceLabelText, chartLabelText, currencyText, goalText,
                    indicatorCountText, minus1Text, minus2Text).map { it.id })
            assertEquals(View.GONE, chartBreakLayout.visibility)
        }
        // 1000 rates 5 s apart make one-minute candles in time order, each a minute after the last.
        val candles = fragment.candles
        assertTrue(candles.size.toString(), candles.size in 80..86)
        candles.zipWithNext { a, b -> assertEquals(60000L, b.start.timeInMillis - a.start.timeInMillis) }
        assertEquals(candles.size, fragment.candleChart.entries.size)
        assertEquals(app.tradeInstr!!.BTCUSD!!.price.rate, lastRate().price.rate)
        // An empty history gives one empty candle, drawn flat.
        assertEquals(1, TradingFragmentV3.buildCandleEntries(arrayListOf(Candle(Calendar.getInstance(), arrayListOf()))).size)
    }

    @Test
    fun aSignedInUsersChartSubscribesAndMovesWithTheBackendsPushesUntilItIsLeft() {
        // The app starts anew with an account on the device (the launcher's splash comes between);
        // the chart's first open sends the account's ID token.
        controller.pause().stop().destroy()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("gus@mail.example", "secret1")
        app.onCreate()
        ShadowLooper.idleMainLooper()
        openTradingTab()
        val backend = BackendStandIn.start()
        fun sent(path: String) = backend.requests.lastOrNull { it.first == path && it.second["fcm_token"] == app.userToken }?.second
        waitFor { sent("on") != null }

        // With no push sent here, the last candle moves to the walk's rate at a newer second.
        val loaded = lastRate()
        waitFor { lastRate().timestamp > loaded.timestamp }
        assertEquals(BackendStandIn.rate("BTCUSD", lastRate().timestamp).toFloat(), lastRate().price.rate)

        // Leaving sends off with the same fields, and the pushes stop.
        controller.pause().stop().destroy()
        waitFor { sent("off") != null }
        assertEquals(sent("on"), sent("off"))
        fun pushes() = shadowOf(app).broadcastIntents.count { it.action == "com.google.android.c2dm.intent.RECEIVE" }
        val before = pushes()
        repeat(35) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertEquals(before, pushes())
    }

    @Test
    fun pushedQuoteUpdatesTheLastCandleAndAFlatFeedShowsTheBreak() {
        val last = lastRate()
        push(last.price.rate + 5f, last.timestamp + 5)
        waitFor { lastRate().price.rate == last.price.rate + 5f }
        waitFor { fragment.candleChart.entries.last().close == last.price.rate + 5f }

        repeat(24) { push(100f, last.timestamp + 10 + it) }
        waitFor { fragment.binding.chartBreakWeekendLayout.visibility == View.VISIBLE }
    }

    @Test
    fun betsSettleOnExpiryAsWinOrLossAndAreListedAsClosedDeals() {
        app.winStreakUrl = "https://partner.example/streak"
        val balance = app.user.balance
        val entry = lastRate()
        repeat(3) { fragment.binding.buyLayout.performClick() }
        // Only pushed quotes move the price: one higher, then a Down bet at that same price.
        push(entry.price.rate + 1f, entry.timestamp + 5)
        waitFor { lastRate().price.rate == entry.price.rate + 1f }
        fragment.binding.sellLayout.performClick()
        assertEquals(balance - 40, app.user.balance)
        assertEquals(4, fragment.betLines.size)

        // The Up bets win twice their stake; the Down bet ends at its own price and loses.
        waitFor { fragment.betLines.isEmpty() }
        assertEquals(balance + 20, app.user.balance)
        assertEquals(listOf(true, true, true, false), app.user.closedDeals.takeLast(4).map { it.isProfit })
        val shown = ShadowDialog.getShownDialogs()
        assertEquals(listOf(true, true, true, false), shown.filterIsInstance<CloseBetDialog>().map { it.isDemo })
        // Three wins in a row bring the win-streak dialog, once.
        assertTrue(shown.any { it is ActionDialog })
        assertTrue(fragment.preferences.getBoolean("tagWinStreakDialog", false))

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
    fun switchingChartAndInstrumentReloadsTheHistoryOrShowsTheClosedMarket() {
        // EUR/USD does not trade from Friday 21:00 to Sunday 21:00 GMT; the app reads the wall
        // clock, so the test checks what today's weekday and hour call for.
        val now = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val day = now.get(Calendar.DAY_OF_WEEK)
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val closed = day == Calendar.SATURDAY || (day == Calendar.FRIDAY && hour >= 21) || (day == Calendar.SUNDAY && hour < 21)
        app.currentInstr = CurrentInstr("EUR/USD", "EURUSD", true)
        fragment.binding.tradeButton2.performClick()
        if (!closed) waitFor { app.tradeInstr?.EURUSD != null && fragment.lineChart.dots.size > 1 }
        assertEquals(closed, fragment.binding.chartBreakLayout.visibility == View.VISIBLE)
        assertEquals(View.VISIBLE, fragment.binding.chartLine.visibility)
        assertEquals(View.GONE, fragment.binding.chartCandle.visibility)

        // Back to BTC/USD, which trades every day, through the instrument list.
        fragment.binding.currencyLayout.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.instrumentsRecycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(fragment.binding.instrumentsRecycler, 0)
        (0 until adapter.itemCount).first { adapter.bindViewHolder(row, it); row.itemView.findViewById<TextView>(R.id.tv_currency).text == "BTC/USD" }
        row.itemView.performClick()
        assertEquals("BTCUSD", app.currentInstr.type)
        waitFor { app.tradeInstr?.BTCUSD != null && fragment.lineChart.dots.size > 1 }
        assertEquals(View.GONE, fragment.binding.chartBreakLayout.visibility)
    }

    // Opens the indicators dialog and binds one row of its list as the list would.
    private fun indicatorRow(position: Int): View {
        fragment.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_all_indicators)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        return row.itemView
    }

    @Test
    fun anIndicatorIsAddedThroughItsDialogsDrawnKeptAndRemoved() {
        // The catalogue's second row, the rate of change, set to a period of 5.
        indicatorRow(1).performClick()
        ShadowLooper.idleMainLooper()
        val settings = ShadowDialog.getLatestDialog()
        settings.findViewById<EditText>(R.id.et_period).setText("5")
        settings.findViewById<View>(R.id.bt_accept).performClick()
        assertEquals(listOf(typeNone to 5), app.activeIndicators.map { it.setting.type to it.setting.period })
        assertEquals("1", fragment.binding.balanceLabelText.text.toString())

        // Drawn below the candles: each close as a percent of the close five candles earlier.
        assertEquals(View.VISIBLE, fragment.binding.indicator.visibility)
        val closes = TradingFragmentV3.candlesToDots(fragment.candles).map { it.rate }
        val drawn = fragment.binding.indicator.data.dataSets.single()
        assertEquals(closes.size, drawn.getEntryCount())
        assertEquals(closes.last() / closes[closes.size - 6] * 100f, drawn.getEntryForIndex(drawn.getEntryCount() - 1).getY(), 0.001f)
        // Kept in the form the app reads back at its start.
        val kept = Logger.fromJson(Array<Indicator>::class.java, fragment.preferences.getString("tagActiveIndicators", null)!!)
        assertEquals(listOf(typeNone to 5), kept.map { it.setting.type to it.setting.period })

        // The dialog opens on the active ones now, with the catalogue a tap away; the row's remove
        // icon takes it away.
        fragment.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val all = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all)
        assertTrue(all.width > 0)
        all.performClick()
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_all_indicators).adapter!!.itemCount)
        indicatorRow(0).findViewById<View>(R.id.iv_remove).performClick()
        assertTrue(app.activeIndicators.isEmpty())
        assertEquals(View.GONE, fragment.binding.indicator.visibility)
        assertEquals("[]", fragment.preferences.getString("tagActiveIndicators", null))
    }

    @Test
    fun theBalanceShowsTheNotRealMoneyNoteAndTheLinkOpensTheRealAccount() {
        fragment.binding.balanceText.performClick()
        val note = ShadowDialog.getLatestDialog() as NoteDialog
        assertTrue(note.isShowing)
        assertEquals(app.getString(R.string.not_real_money), note.desc)

        waitFor { app.partnerUrl != null }
        fragment.binding.historyImage.performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.partnerUrl, intent.dataString)
    }
}
