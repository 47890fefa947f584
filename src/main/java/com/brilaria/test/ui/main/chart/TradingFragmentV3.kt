/*
 * Drives a practice trading screen. It loads price history for the selected instrument and draws
 * it as a candle or line chart with optional indicators. It feeds live quotes into the last candle
 * or dot and lets the user place up/down bets paid from an in-app balance. loadChartData either
 * redraws from the local candles list or requests history over the network, and updateLastValue
 * then applies each new quote to that same list, which it hands to the chart controller. betLines
 * is re-pointed to the active chart's own bet list, while betTimer, loadTimer and a shared
 * LoadingState thread drive periodic work; initViews must run first because it creates the chart
 * controllers the loading, drawing and betting code dereferences.
 */
package com.brilaria.test.ui.main.chart

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import trade.network.IgnoredResult
import app.callback.CloseCallback
import app.callback.ChartStepCallback
import app.chart.BetChart
import app.chart.CandleChartController
import app.chart.LineChartStyler
import app.chart.SessionHolder
import app.chart2.CompositionListener
import com.airbnb.lottie.LottieCompositionFactory
import app.databinding.TradeScreenBindingBase
import app.dialogs.NoCoinsDialogBinder
import app.dialogs.NoteDialog
import app.handler.LoadingState
import app.listeners.ClickActionListener
import app.trade.chart.ChartAction
import app.trade.chart.ChartClickHandler
import app.trade.chart.ChartConfig
import app.trade.chart.ChartPostHandler
import app.trade.chart.ChartResultHandler
import app.trade.chart.ChartTimerTask
import app.trade.chart.ChartViewClickListener
import app.trade.chart.HistoryResponseHandler
import app.trade.chart.RatesLoadedCallback
import app.trade.chart.UiDispatchTask
import app.trade.practice.DeferredAction
import app.ui.adapters.CurrentInstrAdapter
import app.util.InstrComparator
import app.util.Logger
import base.BaseActivity
import base.BaseFragment
import base.BetListener
import base.BetListenerRegistry
import base.LessonHost
import com.brilaria.test.App
import com.brilaria.test.model.Bet
import com.brilaria.test.model.BetLine
import com.brilaria.test.model.Candle
import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.model.Data
import com.brilaria.test.model.Dot
import com.brilaria.test.model.IndicatorEntry
import com.brilaria.test.model.MinMax
import com.brilaria.test.model.TradeInstr
import com.tradingcourses.learnhowtoinvest.R
import welnorex.ActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import trade.network.BrokerCallback
import trade.network.ExceptionRecoverer
import trade.network.TradingApi
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Acts as a BetListener whose two callbacks are empty, and overrides stopHandlerThread to message
 * the shared LoadingState.
 */
class TradingFragmentV3 : BaseFragment<TradeScreenBindingBase, BaseActivity<*>>(R.layout.fragment_chart_v3),
    BetListener, LessonHost {

    /**
     * Members here are shared by every instance of the fragment, so lastPauseTime and
     * betActionTrading outlive a single fragment object.
     */
    companion object {
        /**
         * Zero means no pending pause; onPause stores the wall-clock time, and onResume compares
         * the gap against 60000 ms and then resets it.
         */
        var lastPauseTime: Long = 0 // Время сворачивания экрана


        /**
         * Returns true from Friday 21:00 to Sunday 21:00 GMT of the current week. Both bounds
         * start from "now" and are moved to the weekday and hour, with minutes, seconds and millis
         * cleared. Example: Saturday 12:00 GMT lies between them, giving true; Monday 09:00 lies
         * before Friday 21:00, giving false.
         */
        fun isMarketClosed(): Boolean {
            val closeTime = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
                .apply {
                    // Set before DAY_OF_WEEK so that, with a Monday-first week, the Sunday bound
                    // resolves to the end of the week and falls after the Friday bound.
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
                    set(Calendar.HOUR_OF_DAY, 21)
                    clear(Calendar.MINUTE)
                    clear(Calendar.SECOND)
                    clear(Calendar.MILLISECOND)
                }
            val openTime = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
                .apply {
                    firstDayOfWeek = Calendar.MONDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                    set(Calendar.HOUR_OF_DAY, 21)
                    clear(Calendar.MINUTE)
                    clear(Calendar.SECOND)
                    clear(Calendar.MILLISECOND)
                }
            val currentTime = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
            // Both ends are inclusive, so Friday 21:00:00.000 exactly already counts as closed.
            return closeTime.timeInMillis <= currentTime.timeInMillis &&
                    currentTime.timeInMillis <= openTime.timeInMillis
        }

        /**
         * Written only by setBetActionTrading in ACTION_TRADING mode; cleanupOnDestroy reads it to
         * decide whether timers and bet state survive the fragment's destruction.
         */
        var betActionTrading = false

        /**
         * Copies only the horizontal zoom and scroll of the main chart's touch matrix onto each
         * visible indicator chart, so time axes line up while each chart keeps its own vertical
         * scale. Hidden indicator charts are skipped.
         */
        fun syncIndicatorCharts(
            mainChart: BarLineChartBase,
            indicators: Array<BarLineChartBase>
        ) {
            val mainMatrixValues = FloatArray(9)
            // Reused for every indicator; getValues refills it before each edit, so no values
            // carry over between charts.
            val indicatorMatrixValues = FloatArray(9)

            // Синхронизация масштаба и трансформации
            val mainMatrix = mainChart.viewPortHandler.matrixTouch
            mainMatrix.getValues(mainMatrixValues)

            for (indicator in indicators) {
                if (indicator.visibility == View.VISIBLE) {
                    val indicatorMatrix = indicator.viewPortHandler.matrixTouch
                    indicatorMatrix.getValues(indicatorMatrixValues)

                    // Копируем только масштаб и трансформацию (ось X)
                    indicatorMatrixValues[Matrix.MSCALE_X] = mainMatrixValues[Matrix.MSCALE_X]
                    indicatorMatrixValues[Matrix.MTRANS_X] = mainMatrixValues[Matrix.MTRANS_X]

                    // Применяем измененную матрицу
                    indicatorMatrix.setValues(indicatorMatrixValues)
                    // Pushes the edited matrix back into the indicator's viewport and, with the
                    // last argument true, redraws it.
                    indicator.viewPortHandler.refresh(indicatorMatrix, indicator, true)
                }
            }
        }

        /**
         * Turns candles into entries on a grid of 0.1 per candle, centred at +0.05: index 0 gets x
         * 0.05, index 3 gets x 0.35. Only the first candle opens at its first quote; later ones
         * open at the previous close so bodies join without gaps. Close is the last quote and
         * high/low are the quote extremes, each falling back to the open. Example: an empty candle
         * after a close of 1.20 becomes open = close = high = low = 1.20.
         */
        fun buildCandleEntries(candleList: ArrayList<Candle>): ArrayList<CandleEntry> {
            val entries = ArrayList<CandleEntry>()
            for ((caI, item) in candleList.withIndex()) {
                val changeMin: Float
                var changeMax: Float
                val openRate: Float
                val closeRate: Float

                // Открытие берется из первой котировки только для первой свечи, иначе из закрытия предыдущей
                openRate = if (caI <= 0) {
                    item.rates.firstOrNull()?.price?.rate ?: 0f
                } else {
                    // Entries are appended in index order, so the previous entry always exists
                    // here.
                    entries[caI - 1].close
                }

                closeRate = if (item.rates.isNotEmpty()) {
                    item.rates.last().price.rate
                } else {
                    openRate
                }

                val he = findMinMaxRate(item.rates, true)
                // An empty quote list is flagged rather than given a usable amount, so the open is
                // substituted.
                if (he.empty) {
                    he.amount = openRate
                }
                changeMax = he.amount

                val le = findMinMaxRate(item.rates, false)
                if (le.empty) {
                    le.amount = openRate
                }
                changeMin = le.amount

                val candleEntry =
                    CandleEntry(caI * 0.1f + 0.05f, changeMax, changeMin, openRate, closeRate)
                Logger.log("CEntry : ${candleEntry.x} | ${candleEntry.open} | ${candleEntry.close}")
                entries += candleEntry
            }
            return entries
        }

        /**
         * Returns the largest or smallest rate depending on findMax, with empty false. An empty
         * list gives amount 0 and empty true, which callers must check before using amount.
         * Example: rates 1.1, 1.4, 0.9 give 1.4 for max and 0.9 for min.
         */
        fun findMinMaxRate(list: ArrayList<Data>, findMax: Boolean): MinMax {
            if (list.isEmpty()) {
                return MinMax(0f, true)
            }

            // Seeding with the first rate means the loop also compares that item with itself,
            // which leaves the result unchanged.
            var minmax = list.first().price.rate
            for ((_, data) in list.withIndex()) {
                if (findMax) {
                    if (data.price.rate > minmax) minmax = data.price.rate
                } else {
                    if (data.price.rate < minmax) minmax = data.price.rate
                }
            }
            return MinMax(minmax, false)
        }

        /**
         * One dot per candle, timed at the candle start and valued at its last quote. Candles
         * without quotes are skipped, so the result can be shorter than the input and dot indices
         * need not match candle indices.
         */
        fun candlesToDots(candlesList: ArrayList<Candle>): ArrayList<Dot> {
            val dots = ArrayList<Dot>()
            for (item in candlesList) {
                if (item.rates.isNotEmpty()) {
                    dots += Dot(item.start, item.rates.last().price.rate)
                }

            }
            return dots
        }

    }

    /**
     * Starts null in each fragment object and is set to this in initViews; it is the object added
     * to and removed from BetListenerRegistry.
     */
    private var instance: TradingFragmentV3? = null

    /**
     * True while betTimer ticks for open bets; set in placeBet and cleared in cleanupOnDestroy.
     * loadChartData and onResume use it to decide whether local chart data may be reused.
     */
    var chartTimerActive: Boolean = false
    /**
     * Repeats UiDispatchTask(this, 1) every second once a bet has been placed.
     */
    var betTimer: Timer? = null
    /**
     * One-shot timer that fires UiDispatchTask(this, 0) one candle interval after a new candle was
     * opened; see restartCandleTimer.
     */
    private var loadTimer: Timer? = null

    /**
     * Built in initViews around the chartCandle view and used when chartType is typeCandle.
     */
    lateinit var candleChart: CandleChartController
    /**
     * Built in initViews around the chartLine view and used when chartType is typeLine.
     */
    lateinit var lineChart: BetChart
    private var retryCount = 0
    /**
     * Drives the separate indicator view that shows the one indicator drawIndicators picks out.
     */
    private lateinit var indicatorChart: LineChartStyler

    /**
     * Sent as the message what value by stopHandlerThread and incremented on each call.
     */
    private var requestCount = 0
    /**
     * Points at the shared LoadingState.current, which initViews reuses across fragment instances
     * while its thread is alive.
     */
    var handlerThread: LoadingState? = null

    /**
     * updateBetButtonState disables betting once this many bet lines are open.
     */
    private val maxBets = 4
    /**
     * Copied from the ACTION argument; the value ACTION_TRADING changes how setBetActionTrading
     * and cleanupOnDestroy behave.
     */
    private var action: String = ""

    /**
     * Alpha given to disabled buttons and to the locked currency selector.
     */
    private val disabledAlpha = 0.3f

    /**
     * Maps dots onto the same x grid as buildCandleEntries, where one candle interval spans 0.1. x
     * is the time since the first dot divided by candleIntervalMillis / 0.1. Example with a 60000
     * ms interval: the divisor is 600000, so a dot 120000 ms after the first gets x 0.2. The
     * current candleIntervalMillis is used, so it must already hold the interval being drawn.
     */
    fun dotsToEntries(dots: ArrayList<Dot>): ArrayList<Entry> {
        val entries = ArrayList<Entry>()
        for ((caI, item) in dots.withIndex()) {
            val diffInMillis: Long
            // Every dot is measured from dots.first(), not from its predecessor, so the first dot
            // is the origin at x 0.
            if (caI == 0) {
                diffInMillis = 0
            } else {
                diffInMillis = (item.time.timeInMillis - dots.first().time.timeInMillis)
            }
            val diff1 = diffInMillis.toFloat() / (candleIntervalMillis / 0.1f)

            entries += Entry(diff1, item.rate)
        }
        for (item in entries) {
            Logger.log("dotEntry ${item.x}")
        }

        return entries
    }

    /**
     * Local candle history. updateLastValue appends to it and then assigns it to
     * candleChart.candles, so new quotes reach the candle chart through this list.
     */
    var candles: ArrayList<Candle> = ArrayList()
    /**
     * Not a copy: it is re-pointed to candleChart.bets or lineChart.betLines, and onResume hands
     * it back to the active chart.
     */
    var betLines: ArrayList<BetLine> = ArrayList()
    /**
     * Either typeCandle or typeLine; any other value makes loadChartData fetch history instead of
     * redrawing locally.
     */
    var chartType: String = "typeCandle"

    /**
     * Width of one candle in ms; alignStartTime and placeBet special-case 20000, 60000 and 120000.
     */
    var candleIntervalMillis = 60000L

    /**
     * Stake bounds enforced by adjustBetAmount in steps of 10.
     */
    val minBetAmount = 10
    val maxBetAmount = 5000
    /**
     * Bet length in seconds; adjustDuration moves it through 15, 30, then 60-second steps up to
     * 600.
     */
    private var betDuration = 15
    var betAmount: Int = minBetAmount

    /**
     * Copies the ACTION argument into action, keeping an empty string when there are no arguments
     * or no such key.
     */
    fun readArguments() {
        arguments?.let {
            action = requireArguments().getString("ACTION", "")
        }
        Logger.log("TradingFragmentV2 ACTION: $action")
    }

    val balanceListener = ActionCallback(this, 2)

    /**
     * Refreshes the instrument selector: label, icon and the dropdown list. With justPicture true
     * the dropdown is also collapsed and its tag reset to false. Each listed instrument is marked
     * active from app.instrRelevance. While isMarketClosed() is true, the six pairs named below
     * are forced inactive and BTCUSD keeps its relevance flag, matching the weekend rule in
     * loadChartData.
     */
    fun updateInstrumentUi(justPicture: Boolean) {
        binding.apply {
            if (justPicture) {
                currencyLayout.tag = false
                currency1Image.setImageResource(R.drawable.ic_triangle_down)
                instrumentsRecycler.visibility = View.GONE
            }
            instrLayout.setBackgroundResource(R.drawable.round_gray)
            currencyText.text = app.currentInstr.label
            Logger.log("img name = ic_instr_${app.currentInstr.type.lowercase()}")
            // requireActivity would throw while detached, so the icon lookup is skipped then; the
            // drawable name is built from the lower-cased type with hyphens removed.
            if (isAdded) {
                currencyArrowImage.setImageResource(
                    Logger.getDrawableId(
                        requireActivity(),
                        "ic_instr_${
                            app.currentInstr.type.lowercase().replace("-", "")
                        }"
                    )
                )
            }
            // Inside binding.apply, this refers to the binding, not the fragment.
            currencyLayout.setOnClickListener(ClickActionListener(this, 16))

            // A ConcurrentModificationException while building the list is swallowed, leaving the
            // previous adapter in place.
            try {
                val currencies = CurrentInstr.defaultList()
                app.instrRelevance.let { relevance ->
                    currencies.find { it.type == TradeInstr.typeAUDUSD }
                        ?.setActive(relevance.isRelevant(relevance.AUDUSD))
                    currencies.find { it.type == TradeInstr.typeBTCUSD }
                        ?.setActive(relevance.isRelevant(relevance.BTCUSD))
                    currencies.find { it.type == TradeInstr.typeCHFUSD }
                        ?.setActive(relevance.isRelevant(relevance.CHFUSD))
                    currencies.find { it.type == TradeInstr.typeEURUSD }
                        ?.setActive(relevance.isRelevant(relevance.EURUSD))
                    currencies.find { it.type == TradeInstr.typeJPYUSD }
                        ?.setActive(relevance.isRelevant(relevance.JPYUSD))
                    currencies.find { it.type == TradeInstr.typeNZDUSD }
                        ?.setActive(relevance.isRelevant(relevance.NZDUSD))
                    currencies.find { it.type == TradeInstr.typeRUBUSD }
                        ?.setActive(relevance.isRelevant(relevance.RUBUSD))
                    if (isMarketClosed()) {
                        currencies.find { it.type == TradeInstr.typeAUDUSD }?.setActive(false)
                        currencies.find { it.type == TradeInstr.typeCHFUSD }?.setActive(false)
                        currencies.find { it.type == TradeInstr.typeEURUSD }?.setActive(false)
                        currencies.find { it.type == TradeInstr.typeJPYUSD }?.setActive(false)
                        currencies.find { it.type == TradeInstr.typeNZDUSD }?.setActive(false)
                        currencies.find { it.type == TradeInstr.typeRUBUSD }?.setActive(false)
                    }
                }
                // The item click handler gets the fragment through this@TradingFragmentV3.
                binding.instrumentsRecycler.adapter = CurrentInstrAdapter(
                    currencies.sortedWith(InstrComparator(4)),
                    ChartResultHandler(this@TradingFragmentV3, 2)
                )
            }catch ( e: ConcurrentModificationException){}
        }
    }

    /**
     * Shows a chart for intervalMillis, either by redrawing local candles or by fetching history.
     * The redraw path needs open bets, a running bet timer and local candles, so a chart carrying
     * live bets is not replaced; it then disables the trade button and returns. Otherwise the
     * charts are hidden, a progress animation is shown and getExchangeRates is requested. The
     * action parameter shadows the action field; callers in this class pass chartType.
     */
    fun loadChartData(intervalMillis: Long, action: String) {
        // Requires an attached fragment, since binding and requireActivity are used below.
        if (!isAdded) return

        // BTCUSD keeps trading over the weekend; any other instrument gets the break layout and
        // disabled trade controls, and no data is loaded.
        if (isMarketClosed() && app.currentInstr.type != TradeInstr.typeBTCUSD) {
            binding.apply {
                actionButton.isEnabled = false
                setTradeButtonEnabled(false)
                tradeButton2.isEnabled = false
                chartBreakLayout.visibility = View.VISIBLE
                realBalanceButton.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 8))
            }
            updateInstrumentUi(false)
            return
        } else {
            binding.apply {
                actionButton.isEnabled = true
                setTradeButtonEnabled(true)
                tradeButton2.isEnabled = true
            }
        }
        // Replaces the live quote holder with a fresh TradeInstr before the new interval is
        // stored.
        app.tradeInstr = TradeInstr()
        candleIntervalMillis = intervalMillis

        App.isChartActive = true
        // Runs only when a push token exists: the group name, project id and token go as
        // text/plain bodies to enableNotifications, with ChartResultHandler(this, 0) and (this, 1)
        // as success and failure. retrofitClient.retrofit must be set, or the !! throws.
        app.userToken?.let { fcmToken ->
            val onSuccess = ChartResultHandler(this, 0)
            val onFailure = ChartResultHandler(this, 1)
            val mediaType = MediaType.parse("text/plain")
            val groupNameBody = RequestBody.create(mediaType, "com.tradingcourses.learnhowtoinvest")
            val projectIdBody = RequestBody.create(mediaType, "YOUR_PROJECT_ID")
            val tokenBody = RequestBody.create(mediaType, fcmToken)
            val retrofit = retrofitClient.retrofit!!
            retrofit.create(TradingApi::class.java)
                .enableNotifications(groupNameBody, projectIdBody, tokenBody)
                .enqueue(BrokerCallback(onSuccess, onFailure))
        }

        // True means fresh history is needed: no bets, no running bet timer, or no local candles.
        // Example: after placeBet, betLines is non-empty and chartTimerActive is true, so a switch
        // of interval or chart type redraws from candles instead of reloading.
        val isLoadHistory = if (
            betLines.isEmpty() || //если нет ставок
            !chartTimerActive || //если таймер графика не запущен
            candles.isEmpty() //локальный лист свечек пустой
        ) true
        else {
            if (chartType == "typeCandle") {
                // Rebuilds the entries from the local list and re-attaches the gesture listener so
                // the indicator chart follows zoom and scroll.
                candleChart.setData(buildCandleEntries(candles), candles)
                candleChart.candleInterval = candleIntervalMillis
                drawIndicators(candlesToDots(candleChart.candles))
                binding.chartCandle.visibility = View.VISIBLE
                binding.progressAnimation.visibility = View.GONE
                binding.chartCandle.setOnChartGestureListener(
                    ChartConfig(
                        this@TradingFragmentV3,
                        binding.chartCandle,
                        arrayOf<BarLineChartBase>(binding.indicator)
                    )
                )
                false
            } else if (chartType == "typeLine") {
                // scale uses the same 0.1-per-interval grid as dotsToEntries; updateLastValue
                // divides by it when adding dots.
                lineChart.timeWindow = candleIntervalMillis
                lineChart.scale = lineChart.timeWindow / 0.1F

                val lineDots: ArrayList<Dot> = candlesToDots(candles)
                lineChart.updateChart(lineDots, dotsToEntries(lineDots))
                drawIndicators(lineDots)

                binding.chartLine.visibility = View.VISIBLE
                binding.progressAnimation.visibility = View.GONE

                binding.chartLine.setOnChartGestureListener(
                    ChartConfig(
                        this@TradingFragmentV3,
                        binding.chartLine,
                        arrayOf<BarLineChartBase>(binding.indicator)
                    )
                )
                false
            } else true
        }

        Logger.log("isLoadHistory: $isLoadHistory")

        // Local redraw: the trade button is switched off and no request is made.
        if (!isLoadHistory) {
            setTradeButtonEnabled(false)
            return
        }

        val loadRatesCallback = RatesLoadedCallback(this, action)
        // Stops the pending next-candle timer and unregisters this fragment from
        // BetListenerRegistry before reloading.
        loadTimer?.cancel()
        BetListenerRegistry.removeListener(this@TradingFragmentV3)

        binding.chartBreakLayout.visibility = View.GONE
        binding.chartBreakWeekendLayout.visibility = View.GONE

        binding.chartCandle.visibility = View.GONE
        binding.chartLine.visibility = View.GONE
        binding.indicator.visibility = View.GONE

        // The progress animation is the Lottie asset named by R.string.splash_anim, cached under
        // that name prefixed with asset_.
        binding.progressAnimation.visibility = View.VISIBLE
        val context = requireActivity()
        val binding = binding
        fun String.pathToLottie(): String {
            return "asset_$this"
        }

        val rawRes = context.getString(R.string.splash_anim)

        val key = rawRes.pathToLottie()

        val futureComposition = LottieCompositionFactory.fromAsset(
            context.applicationContext, rawRes, key
        )
        futureComposition.addListener(
            CompositionListener(binding.progressAnimation)
        )

        // Requests TradeInstr.limit rates for the current type. Success goes to
        // HistoryResponseHandler with a RatesLoadedCallback carrying action, and failure passes
        // through ExceptionRecoverer(0, …) to ChartResultHandler(this, 3).
        val type = app.currentInstr.type
        val limit = TradeInstr.limit
        val onSuccess = HistoryResponseHandler(this, type, loadRatesCallback)
        val onFailure = ChartResultHandler(this, 3)
        val retrofit = retrofitClient.retrofit!!
        val call = retrofit.create(TradingApi::class.java).getExchangeRates(type, limit)
        call.enqueue(BrokerCallback(onSuccess, ExceptionRecoverer(0, onFailure)))
    }

    /**
     * Recomputes every active indicator from candleList and redraws the main chart with them. Each
     * indicator adds exactly one IndicatorEntry, so indices into entries match
     * app.activeIndicators. The last indicator handled by the else branch goes to the separate
     * indicator chart, and all others are overlaid on the price chart. candleList must not be
     * empty while any indicator is active, since first() and index 0 are read.
     */
    fun drawIndicators(candleList: ArrayList<Dot>) {
        binding.apply {
            // The count badge is hidden when no indicator is active.
            val tl = app.activeIndicators.size
            balanceLabelText.text = tl.toString()
            balanceLabelText.visibility = if (tl > 0) View.VISIBLE else View.GONE

            val entries: ArrayList<IndicatorEntry> = ArrayList()
            var indicatorForShow1index = -1
            app.activeIndicators.forEachIndexed { index, indicator ->
                when (indicator.setting.type) {
                    "SMA" -> {
                        // Period is capped at the list size: period 14 over 5 dots becomes 5.
                        val period =
                            if (candleList.size <= indicator.setting.period) candleList.size else indicator.setting.period
                        val sma: ArrayList<Dot> = arrayListOf()

                        // The sum starts as if period copies of the first rate came before the
                        // data, so the first average equals the first rate and the window can
                        // slide from index 1. Example: rates 1, 2, 3 with period 2 give 1, then (2
                        // − 1 + 2) / 2 = 1.5, then (3 − 1 + 3) / 2 = 2.5.
                        var sum1 = candleList.first().rate * period
                        sma.add(Dot(candleList.first().time, sum1 / period))

                        for (i in 1 until candleList.size) {
                            // While i <= period, the value leaving the window is one of those
                            // virtual copies of the first rate; after that it is the real rate
                            // period steps back.
                            sum1 -= if (i <= period) candleList.first()
                                .rate else candleList[i - period].rate
                            sum1 += candleList[i].rate
                            sma.add(Dot(candleList[i].time, sum1 / period))
                        }
                        for ((caI, item) in candleList.withIndex()) {
                            Logger.log("dots sma ${item.rate} ${sma[caI].rate}")
                        }
                        entries.add(
                            IndicatorEntry(
                                indicator.setting,
                                dotsToEntries(sma)
                            )
                        )

                    }

                    "EMA" -> {
                        val period =
                            if (candleList.size <= indicator.setting.period) candleList.size else indicator.setting.period
                        // Weight of the newest rate: period 9 gives 0.2, so each value is 0.2 ×
                        // rate + 0.8 × the previous EMA.
                        val multiplier = 2f / (period + 1)

                        val ema: ArrayList<Dot> = arrayListOf()
                        ema.add(Dot(candleList.first().time, candleList.first().rate * period / period))
                        candleList.forEachIndexed { caI: Int, item: Dot ->
                            if (caI == 0) {
                                ema.add(
                                    Dot(
                                        item.time,
                                        item.rate
                                    )
                                )
                            } else {
                                // Each step builds on the last value appended to ema.
                                val prevEma = ema.last().rate
                                ema.add(
                                    Dot(
                                        item.time,
                                        (item.rate * multiplier) + (prevEma * (1 - multiplier))
                                    )
                                )
                            }
                        }
                        entries.add(
                            IndicatorEntry(
                                indicator.setting,
                                dotsToEntries(ema)
                            )
                        )
                    }

                    "SMMA" -> {
                        val period =
                            if (candleList.size <= indicator.setting.period) candleList.size else indicator.setting.period
                        val smma: ArrayList<Dot> = arrayListOf()
                        // Each later value is (rate + previous × (period − 1)) / period. Example:
                        // period 3, previous 1.0 and rate 1.3 give (1.3 + 2.0) / 3 = 1.1.
                        smma.add(Dot(candleList.first().time, candleList.first().rate * period / period))

                        candleList.forEachIndexed { caI: Int, item: Dot ->
                            if (caI == 0) smma.add(
                                Dot(
                                    item.time,
                                    item.rate
                                )
                            )
                            else smma.add(
                                Dot(
                                    item.time,
                                    (item.rate + smma.last().rate * (period - 1)) / period
                                )
                            )
                        }

                        entries.add(
                            IndicatorEntry(
                                indicator.setting,
                                dotsToEntries(smma)
                            )
                        )
                    }

                    else -> {
                        // Any type other than SMA, EMA or SMMA is computed as a percent rate of
                        // change: rate divided by the rate period steps back, times 100, with the
                        // first period points fixed at 100. Example: period 2 over rates 1.0,
                        // 1.05, 1.21 gives 100, 100, 121. When period was capped to the list size,
                        // every point is 100.
                        val period =
                            if (candleList.size <= indicator.setting.period) candleList.size else indicator.setting.period
                        val roc: ArrayList<Dot> = arrayListOf()
                        for (r in 0 until period) {
                            roc.add(Dot(candleList[r].time, 100f))
                        }

                        for (i in period until candleList.size) {
                            roc.add(
                                Dot(
                                    candleList[i].time,
                                    candleList[i].rate / candleList[i - period].rate * 100f
                                )
                            )
                        }
                        entries.add(
                            IndicatorEntry(
                                indicator.setting,
                                dotsToEntries(roc)
                            )
                        )
                        // A later indicator of this kind overrides an earlier one, which then
                        // stays in the overlay list.
                        indicatorForShow1index = index
                    }
                }
            }
            // Draws the marked indicator in its own chart and runs ChartPostHandler, then removes
            // it from entries so the price chart does not draw it too.
            if (indicatorForShow1index != -1) {
                indicator.visibility = View.VISIBLE
                val entry = entries[indicatorForShow1index]
                val onAdd = ChartPostHandler(this@TradingFragmentV3, this, 1)
                val lineData = LineData()
                val dataSet = LineDataSet(entry.entries)
                dataSet.setLineWidth(entry.setting.width)
                dataSet.setColor(Color.parseColor(entry.setting.color))
                dataSet.axisDependency = 2
                dataSet.drawValues = false
                dataSet.drawCircles = false
                dataSet.drawVerticalHighlightIndicator = false
                dataSet.drawHorizontalHighlightIndicator = false
                dataSet.highlightEnabled = false
                dataSet.mode = 1
                lineData.addDataSet(dataSet)
                indicatorChart.lineData = lineData
                val chart = indicatorChart.chart
                chart.description.enabled = false
                chart.setData(indicatorChart.lineData)
                chart.totalTime = 0L
                chart.drawCycles = 0L
                chart.invalidate()
                onAdd.invoke()
                entries.removeAt(indicatorForShow1index)
            } else {
                indicator.visibility = View.GONE
            }
            // Candle mode: the candle data held by candleChart and the overlay lines are combined
            // into one CombinedData.
            if (chartType == "typeCandle") {
                val lineData = LineData()
                for (entry in entries) {
                    val dataSet = LineDataSet(entry.entries)
                    dataSet.setLineWidth(entry.setting.width)
                    dataSet.setColor(Color.parseColor(entry.setting.color))
                    dataSet.axisDependency = 2
                    dataSet.drawValues = false
                    dataSet.drawCircles = false
                    dataSet.drawVerticalHighlightIndicator = false
                    dataSet.drawHorizontalHighlightIndicator = false
                    dataSet.highlightEnabled = false
                    dataSet.mode = 1
                    lineData.addDataSet(dataSet)
                }
                candleChart.lineDataSet = lineData
                val combinedData = CombinedData()
                combinedData.candleData = candleChart.candleDataSet
                combinedData.notifyDataChanged()
                combinedData.lineData = lineData
                combinedData.notifyDataChanged()
                val chart = candleChart.chart
                chart.setData(combinedData)
                chart.totalTime = 0L
                chart.drawCycles = 0L
                chart.invalidate()
            } else {
                // Line mode: the price line dataset comes first, followed by the overlay lines,
                // all in one LineData; the overlays alone are also stored in lineChart.lineData.
                val lineData = LineData()
                val indicatorData = LineData()
                for (entry in entries) {
                    val dataSet = LineDataSet(entry.entries)
                    dataSet.setLineWidth(entry.setting.width)
                    dataSet.setColor(Color.parseColor(entry.setting.color))
                    dataSet.axisDependency = 2
                    dataSet.drawValues = false
                    dataSet.drawCircles = false
                    dataSet.drawVerticalHighlightIndicator = false
                    dataSet.drawHorizontalHighlightIndicator = false
                    dataSet.highlightEnabled = false
                    dataSet.mode = 1
                    indicatorData.addDataSet(dataSet)
                }
                lineChart.lineData = indicatorData
                lineData.addDataSet(lineChart.dataSet)
                for (dataSet in indicatorData.dataSets) {
                    lineData.addDataSet(dataSet)
                }
                val combinedData = CombinedData()
                combinedData.lineData = lineData
                combinedData.notifyDataChanged()
                val chart = lineChart.chart
                chart.setData(combinedData)
                chart.totalTime = 0L
                chart.drawCycles = 0L
                chart.invalidate()
            }

        }
    }

    /**
     * Places a bet in the given direction at the last price. Order matters: the balance is checked
     * first, then chart data must exist, and the stake is deducted before the bet is built. The
     * bet line joins the active chart's list and betLines is re-pointed there. The one-second bet
     * timer starts if idle, controls are disabled, and every registered BetListener is notified.
     */
    fun placeBet(isUp: Boolean) {
        Logger.log("placeBet betAmount: $betAmount")
        Logger.log("placeBet app.user.balance: ${app.user.balance}")
        // Insufficient funds: nothing is deducted, and the dialog shows the current balance text
        // and the stake, e.g. $50.
        if (betAmount > app.user.balance) {
            val activity = parentActivity
            val balance = binding.balanceText.text.toString()
            val amount = "$$betAmount"
            val onBuy = ChartClickHandler(this@TradingFragmentV3, 14)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_coins_v2, null)
            val dialog = Logger.createDialog(activity, view, true, Gravity.CENTER)
            val displayMetrics = activity.resources.displayMetrics
            Objects.requireNonNull<Window>(dialog.window)
                .setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.post(NoCoinsDialogBinder(view, balance, amount, dialog, onBuy))
            dialog.show()
            return
        }

        // Ставка невозможна, только если оба графика пусты
        val haveNoCandles =
            candleChart.candles.isNullOrEmpty() && lineChart.dots.isNullOrEmpty()
        if (haveNoCandles) return

        // The stake leaves the balance before the bet is built, and the balance label is refreshed
        // at once.
        app.addBalance(-betAmount)
        updateBalanceText()

        // createdAt is in milliseconds but expiredAt is in seconds: a createdAt of 1000000000000
        // with betDuration 15 gives an expiredAt of 1000000015.
        val createdAt = System.currentTimeMillis()
        val expiredAt = System.currentTimeMillis() / 1000 + betDuration

        val betEntryY = if (chartType == "typeCandle") {
            candleChart.candles.last().rates.last().price.rate
        } else {
            lineChart.dots.last().rate
        }

        // Index of the last candle or dot, i.e. the bar the bet starts on.
        val indexStartBet = if (chartType == "typeCandle") candleChart.candles.size - 1 else
            lineChart.dots.size - 1

        // Time of the first candle or dot, the origin from which x positions are measured.
        val dateOfStartingBet = if (chartType == "typeCandle") {
            candleChart.candles.first().start.timeInMillis
        } else {
            lineChart.dots.first().time.timeInMillis
        }
        // Moves the entry time to the middle of the current candle for the known intervals: 20 s
        // adds 10 s, 60 s adds 30 s and 120 s adds 60 s, matching the +0.05 centring in
        // buildCandleEntries. Other intervals keep the candle start.
        val entryXTimeStartBet = if (chartType == "typeCandle") {
            candleChart.candles.last().start.timeInMillis
        } else {
            lineChart.dots.last().time.timeInMillis
        }.let { timeInMillis ->
            when (candleIntervalMillis) {
                20 * 1000L -> timeInMillis + 10 * 1000
                60 * 1000L -> timeInMillis + 30 * 1000
                120 * 1000L -> timeInMillis + 60 * 1000
                else -> {
                    timeInMillis
                }
            }
        }

        Logger.log("entryXTimeStartBet: $entryXTimeStartBet")
        val bet = Bet(
            createdAt,
            app.currentInstr,
            indexStartBet,
            entryXTimeStartBet,
            dateOfStartingBet,
            candleIntervalMillis,
            betDuration * 1000L,
            betAmount,
            betEntryY,
            createdAt,
            expiredAt,
            isUp
        )
        val betLine = BetLine(bet,)
        val chart: View
        if (chartType == "typeCandle") {
            candleChart.bets.add(betLine)
            candleChart.drawBetLine(betLine)
            betLines = candleChart.bets
            chart = binding.chartCandle
        } else {
            lineChart.betLines.add(BetLine(bet))
            lineChart.addBetLine(betLine)
            betLines = lineChart.betLines
            chart = binding.chartLine
        }
        chart.invalidate()



        // Only one bet timer runs at a time, and later bets reuse it; it fires
        // UiDispatchTask(this, 1) after one second and every second after that.
        if (!chartTimerActive) {
            betTimer?.cancel()
            betTimer = Timer()
            chartTimerActive = true

            betTimer?.schedule(UiDispatchTask(this@TradingFragmentV3, 1), 1000, 1000)
        }
        // Both the bet controls and the trade button stay off until later code, such as
        // updateBetButtonState, enables them again.
        setBetControlsEnabled(false)
        setTradeButtonEnabled(false)



        // ChartTimerTask(this, 0) runs once on the main thread one second later.
        Handler(Looper.getMainLooper()).postDelayed(ChartTimerTask(this@TradingFragmentV3, 0), 1000)
        val countDuration = betDuration

        // This fragment is also in the registry, but its onBetPlaced is empty.
        for (listener in BetListenerRegistry.listeners) {
            listener.onBetPlaced(bet, countDuration)
        }
        // Records a placed trade only when action is ACTION_TRADING.
        setBetActionTrading(true)
    }


    var winStreak = 0

    /**
     * Refreshes the balance label and the bet control state together.
     */
    fun updateUi() {
        updateBalanceText()
        updateBetButtonState()
    }

    fun updateBalanceText() {
        binding.balanceText.text = Logger.formatBalance(app.user.balance)
    }

    /**
     * Also re-renders the stake label. The reward background is set only when enabling and is not
     * changed on disable. The currency selector follows betLines, not enabled: with any bet open
     * it is locked at disabledAlpha.
     */
    fun setBetControlsEnabled(enabled: Boolean) {
        binding.balance8Text.text = "$$betAmount"

        if (enabled) binding.rewardLayout.setBackgroundResource(R.drawable.rectangle_reward)

        binding.goalText.isEnabled = enabled
        binding.balance11Text.isEnabled = enabled
        binding.amountLayout.isEnabled = enabled
        binding.buyLayout.isEnabled = enabled
        binding.sellLayout.isEnabled = enabled

        if (betLines.isEmpty()) binding.currencyLayout.apply {
            this.isEnabled = true
            this.alpha = 1.0f
        } else binding.currencyLayout.apply {
            this.isEnabled = false
            this.alpha =
                disabledAlpha
        }

        if (enabled) {
            binding.buyLayout.alpha = 1.0f
            binding.sellLayout.alpha = 1.0f
        } else {
            binding.buyLayout.alpha =
                disabledAlpha
            binding.sellLayout.alpha =
                disabledAlpha
        }
    }

    /**
     * Betting stays enabled while fewer than maxBets lines exist: 3 open lines leave it enabled, 4
     * disable it. Nothing happens while the fragment is not attached.
     */
    fun updateBetButtonState() {
        val enable = betLines.size < maxBets
        if (isAdded) setBetControlsEnabled(enable)
    }

    /**
     * Durations under 60 s show in seconds and longer ones in whole minutes, e.g. 120 shows as 2
     * with R.string.minute. adjustDuration keeps longer values on whole-minute steps, so the
     * division loses nothing.
     */
    fun updateTimeLabel() {
        binding.minus2Text.text =
            if (betDuration < 60) "$betDuration ${requireActivity().getString(R.string.sec)}" else "${betDuration / 60} ${
                parentActivity.getString(
                    R.string.minute
                )
            }"
    }

    /**
     * Builds a NoteDialog with the please_note title, the not_real_money message and
     * CloseCallback.INSTANCE.
     */
    fun showNotRealMoneyDialog() {
        NoteDialog(
            requireActivity(),
            requireActivity().getString(R.string.please_note),
            requireActivity().getString(R.string.not_real_money),
            CloseCallback.INSTANCE
        )
    }

    /**
     * Greys the trade button with disabledAlpha when it is off.
     */
    fun setTradeButtonEnabled(enabled: Boolean) {
        binding.tradeButton.isEnabled = enabled
        binding.tradeButton.alpha = if (enabled) 1.0f else disabledAlpha
    }

    /**
     * Floors the calendar to the start of its candle and returns the same, mutated object. At 60
     * s, seconds are dropped: 10:07:43 becomes 10:07:00. At 120 s an odd minute is dropped as
     * well: 10:07:43 becomes 10:06:00. At 20 s the seconds beyond a multiple of 20 go: 10:07:43
     * becomes 10:07:40. Any other interval floors to ten minutes: 10:07:43 becomes 10:00:00.
     * Milliseconds are not removed in any branch.
     */
    fun alignStartTime(calendar: Calendar): Calendar {
        if (candleIntervalMillis == 1 * 60 * 1000L) {
            calendar.time = Date(calendar.time.time - calendar.get(Calendar.SECOND) * 1000)
            Logger.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
        } else if (candleIntervalMillis == 2 * 60 * 1000L) {
            val alignMinutes: Int
            val minute = calendar.get(Calendar.MINUTE)
            val remainder = minute % 2
            alignMinutes = remainder
            calendar.time =
                Date(calendar.time.time - calendar.get(Calendar.SECOND) * 1000 - alignMinutes * 60 * 1000)
            Logger.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
        } else if (candleIntervalMillis == 20 * 1000L) {
            val alignSeconds: Int
            val second = calendar.get(Calendar.SECOND)
            val remainder = second % 20
            alignSeconds = remainder
            calendar.time =
                Date(calendar.time.time - alignSeconds * 1000)
            Logger.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
        } else {
            val alignMinutes2: Int
            val minute = calendar.get(Calendar.MINUTE)
            val remainder = minute % 10
            alignMinutes2 = remainder
            calendar.time = Date(
                calendar.time.time - calendar.get(Calendar.SECOND) * 1000 - alignMinutes2 * 60 * 1000)
            Logger.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
        }
        return calendar
    }

    /**
     * Applies the latest quote for the current instrument to the chart, running only onComplete
     * when there is no quote. In candle mode, a quote with the same timestamp as the last stored
     * one is ignored unless timerNeedAddCandle is set. Inside the current interval the quote is
     * added to the last candle; otherwise one or more new candles are opened. Line mode does the
     * same with dots and entries, then redraws indicators and always calls onComplete.
     */
    fun updateLastValue(
        timerNeedAddCandle: Boolean,
        onComplete: ChartAction
    ) {
        binding.currencyText.text = app.currentInstr.label

        val numberInstrument =  app.currentInstr.type

        // Picks the quote field that matches the instrument type; unknown types give null.
        val data: Data? = app.tradeInstr.let { instr ->
            if (instr == null) return@let null
            when (numberInstrument) {
                TradeInstr.typeAUDCAD -> instr.AUDCAD
                TradeInstr.typeAUDNZD -> instr.AUDNZD
                TradeInstr.typeAUDUSD -> instr.AUDUSD
                TradeInstr.typeBTCUSD -> instr.BTCUSD
                TradeInstr.typeCADJPY -> instr.CADJPY
                TradeInstr.typeEURUSD -> instr.EURUSD
                TradeInstr.typeEURCAD -> instr.EURCAD
                TradeInstr.typeGBPJPY -> instr.GBPJPY
                TradeInstr.typeGBPUSD -> instr.GBPUSD
                TradeInstr.typeUSDCHF -> instr.USDCHF
                TradeInstr.typeUSDJPY -> instr.USDJPY
                TradeInstr.typeJPYUSD -> instr.JPYUSD
                TradeInstr.typeCHFUSD -> instr.CHFUSD
                TradeInstr.typeRUBUSD -> instr.RUBUSD
                TradeInstr.typeNZDUSD -> instr.NZDUSD
                else -> null
            }
        }

        Logger.log("TTT_ updatingLastValue() type: $numberInstrument")
        Logger.log("TTT_ updatingLastValue() data: $data")

        // Runs before the null check, so the break layout can appear even when no quote is
        // available.
        checkInstrumentRelevance()
        if (data == null) return onComplete.invoke()

        if (chartType == "typeCandle") {
            // onComplete is wrapped in DeferredAction(2, …) and either passed to an animation or
            // invoked directly when nothing changes.
            val deffered = DeferredAction(2, this, onComplete)
            kotlin.run {
                // With no candles at all the quote is dropped and deffered runs straight away.
                if (candleChart.candles.isNotEmpty()) {
                    if (candleChart.candles.last().rates.isNotEmpty()) {
                        Logger.log("___TTT timestamp1: ${data.timestamp}")
                        val timestamp2 =
                            candleChart.candles.last().rates.last().timestamp
                        Logger.log("___TTT timestamp2: $timestamp2")
                        // A matching timestamp means no new data; when the timer asked for a new
                        // candle, the code still falls through to the elapsed-time check.
                        if (data.timestamp == timestamp2) {
                            if (!timerNeedAddCandle) {
                                deffered()
                                return@run
                            }
                        }
                    }
                    Logger.log("___TTT addEntryTimer: $timerNeedAddCandle")
                    val currentTime = System.currentTimeMillis()
                    val differenceTimestamp = currentTime - candleChart.candles.last().start.timeInMillis
                    Logger.log("___TTT dif: $differenceTimestamp")
                    // Time since the last candle's start decides between extending it and opening
                    // new ones; e.g. 45 s into a 60 s interval the quote is appended.
                    if (differenceTimestamp < candleIntervalMillis) {
                        // Appends to the local list, then hands that list to the chart that the
                        // checks above read from.
                        candles.last().rates.add(data)
                        candleChart.candles = candles
                        candleChart.animateToValue(
                            data.price.rate, false, isResumed,
                            ChartStepCallback(2,deffered)
                        )
                        Logger.log("add<1")
                    } else {
                        // The one-shot next-candle timer restarts from now, because new candles
                        // begin here.
                        restartCandleTimer()

                        // Number of intervals that have passed, at least 1. Example: 150000 ms at
                        // 60000 ms per candle gives 2, so the loop creates candles at now − 60000
                        // and now, each floored by alignStartTime. With a last start of 10:00:00
                        // and now at 10:02:30, that yields 10:01:00 and 10:02:00.
                        var counter = if (differenceTimestamp > 0L) differenceTimestamp / candleIntervalMillis else 1L
                        if (counter == 0L) counter = 1L
                        var currentTimestamp = currentTime - (counter * candleIntervalMillis)

                        var count = 0L
                        while (count < counter) {
                            currentTimestamp += candleIntervalMillis
                            val calendar: Calendar = Calendar.getInstance()
                            calendar.time = Date(currentTimestamp)
                            alignStartTime(calendar)
                            // Every new candle, gap candles included, holds only the current
                            // quote.
                            candles.add(
                                Candle(
                                    calendar,
                                    arrayListOf(data)
                                )
                            )
                            count++
                        }
                        candleChart.candles = candles
                        candleChart.animateToValue(
                            data.price.rate, true, isResumed,
                            ChartStepCallback(3,deffered)
                        )
                        Logger.log("___TTT add end")
                    }
                }else deffered()
            }
            if (!chartTimerActive && betLines.isEmpty()) {
            }

        }else {
            lineChart.apply {
                if (dots.isNotEmpty()) {
                    // data.timestamp is compared in seconds against the last dot's time in
                    // milliseconds divided by 1000.
                    if (data.timestamp != dots.last().time.timeInMillis / 1000 || timerNeedAddCandle) {
                        Logger.log("___TTT addEntryTimer: $timerNeedAddCandle")
                        val currentTime = System.currentTimeMillis()
                        val differenceTimestamp =
                            currentTime - dots.last().time.timeInMillis
                        // Inside the interval the last dot and its entry move to the new rate in
                        // place, and the quote is also appended to the last candle.
                        if (differenceTimestamp < candleIntervalMillis) {
                            candles.last().rates.add(data)
                            val rate: Float = data.price.rate
                            val onUpdate: () -> Unit = {}
                            if (dots.isNotEmpty()) {
                                dots.last().rate = rate
                                this.entries.last().y = rate
                                this.setEntries(entries)
                                CoroutineScope(Dispatchers.Main).launch {
                                    onUpdate()
                                }
                            }
                            Logger.log("l add<1")
                        } else {
                            // Otherwise one new candle and dot are added at now floored by
                            // alignStartTime; unlike candle mode, only one is added however long
                            // the gap.
                            restartCandleTimer()
                            val calendar: Calendar = Calendar.getInstance()
                            calendar.time = Date(currentTime)
                            alignStartTime(calendar)
                            candles.add(
                                Candle(calendar, arrayListOf(data))
                            )
                            val dot = Dot(
                                calendar,
                                data.price.rate
                            )
                            val onAdd: () -> Unit = {}
                            dots.add(dot)
                            // Same x formula as dotsToEntries, using scale = timeWindow / 0.1 from
                            // loadChartData.
                            val xValue = (dot.time.timeInMillis - dots.first().time.timeInMillis)
                                .toFloat() / scale
                            Logger.log("$xValue | ${dot.rate}")
                            entries.add(
                                Entry(xValue, dot.rate)
                            )
                            this@apply.setEntries(entries)

                            onAdd()
                            Logger.log("l add>1<2")
                        }
                    }
                }

                // Indicators are redrawn after every line update, whether or not a dot changed.
                if (dots.isNotEmpty()) {
                    drawIndicators(dots)
                }
                if (!chartTimerActive && betLines.isEmpty()) {
                }
                onComplete.invoke()
            }
        }

    }





    /**
     * Cancels any pending next-candle timer and schedules a single UiDispatchTask(this, 0) after
     * candleIntervalMillis, so this fragment keeps at most one such timer pending.
     */
    fun restartCandleTimer() {
        loadTimer?.cancel()

        // Запускаем новый таймер для следующей свечи
        val timeTradeCounter = Timer()
        loadTimer = timeTradeCounter
        timeTradeCounter.schedule(UiDispatchTask(this, 0), candleIntervalMillis)
    }

    /**
     * Registered as a listener, but both bet callbacks do nothing.
     */
    override fun onBetPlaced(bet: Bet, amount: Int) {

    }

    override fun onBetUpdated(bet: Bet, status: Boolean?) {
    }

    /**
     * Order matters here: the chart controllers are created before loadChartData and the bet-list
     * code use them. Analytics logs trading_screen_is_open once per session, with the seconds
     * since the session timestamp. The fragment then registers as a bet listener and attaches to
     * the shared LoadingState, reusing it while its thread is alive.
     */
    override fun initViews() {
        // Сбрасываем короткий период неактивности
        lastPauseTime = 0
        readArguments()
        Logger.log("TTT_ listBetLines.size: ${betLines.size}")

        if(instance == null){
            instance = this
        }
        // getSession() must return a session, or the !! throws.
        val session = SessionHolder.getSession()!!
        if (!session.tradingScreenLogged) {
            val bundle = Bundle()
            val currentTimeMillis = System.currentTimeMillis()
            val elapsedMillis = currentTimeMillis - SessionHolder.getSession()!!.timestamp
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
            bundle.putString("user_click", app.user.id)
            bundle.putLong("user_time_app", elapsedSeconds)
            Log.e("set_event_trading", app.user.id)
            app.firebaseAnalytics.logEvent("trading_screen_is_open", bundle)

            SessionHolder.getSession()!!.tradingScreenLogged = true
        }


        binding.apply {
            // Each controller is built with the current interval and its chart view, replacing any
            // controller from an earlier initViews.
            candleChart = CandleChartController(candleIntervalMillis, chartCandle)

            lineChart = BetChart(candleIntervalMillis, chartLine)

            indicatorChart = LineChartStyler(candleIntervalMillis, indicator)

            tradeButton.setOnClickListener(ChartViewClickListener(this@TradingFragmentV3, this, 0))

            goalText.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 9))
            balance11Text.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 10))

            menuImage.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 11))
            indicatorCountText.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 12))
            amountLayout.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 13))

            sellLayout.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 0))
            buyLayout.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 1))

            tradeButton2.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 2))
            cancel3Image.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 3))
            historyImage.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 4))
            balanceText.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 5))
            balance10Text.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 6))
            actionButton.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 7))
            addCoinsImage.setOnClickListener(
                ChartViewClickListener(
                    this@TradingFragmentV3,
                    this@apply,
                    1
                )
            )

            updateInstrumentUi(true)

            updateBalanceText()
            val time = betDuration.toString() + " " + requireActivity().getString(R.string.sec)
            minus2Text.text = time

            balanceLabelText.visibility = View.GONE
            // chartType is passed as the action argument.
            loadChartData(candleIntervalMillis, chartType)

            // With no bet timer running, leftover bets are cleared and betLines is aliased to the
            // active chart's emptied list, so the screen starts with no open bets.
            if (!chartTimerActive) {
                minus2Text.text =
                    if (betDuration < 60) "$betDuration ${requireActivity().getString(R.string.sec)}" else "${betDuration / 60} ${
                        requireActivity().getString(
                            R.string.minute
                        )
                    }"
                if (app.user.balance >= minBetAmount) app.user.balance else 0
                Logger.log("TTT_betAmount: $betAmount")
                balance8Text.text = "$$betAmount"

                if (chartType == "typeCandle") {
                    candleChart.bets.clear()
                    betLines = candleChart.bets
                    candleChart.redrawBets()
                } else {
                    lineChart.betLines.clear()
                    betLines = lineChart.betLines
                    lineChart.redrawBetLines()
                }
                Logger.log("TTT_ listBetLines.size: ${betLines.size}")
            }
            updateBetButtonState()

        }
        BetListenerRegistry.addListener(instance)
        // A LoadingState whose handler thread is alive is reused with its listener redirected
        // here; otherwise a new one becomes the shared current.
        if (LoadingState.current != null && LoadingState.current?.handlerThread != null && LoadingState.current?.handlerThread?.isAlive == true) {
            LoadingState.current!!.listener = this@TradingFragmentV3
            handlerThread = LoadingState.current
        } else {
            Log.i("MyHandlerThread", "new Instance")

            LoadingState.current = LoadingState()
            LoadingState.current!!.listener = this@TradingFragmentV3
            handlerThread = LoadingState.current
        }

    }

    /**
     * Resets the live quote holder before cleanupOnDestroy decides what else to stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        app.tradeInstr =  TradeInstr()
        cleanupOnDestroy()
    }

    /**
     * Reloads only when idle, with no bets and no bet timer, and after a pause longer than 60000
     * ms: a 90-second absence reloads, a 30-second one does not. The pause time is reset either
     * way, and the active chart gets betLines back and redraws it.
     */
    override fun onResume() {
        super.onResume()

        // Проверяем, был ли короткий период неактивности
        if (betLines.isEmpty() &&
            !chartTimerActive && lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > 60000
        ) {
            if (betLines.isNotEmpty() && chartTimerActive) return

            candles.clear()
            Logger.log("___loadData onResume")
            loadChartData(candleIntervalMillis, chartType)
        }

        // Сбрасываем время последнего сворачивания
        lastPauseTime = 0

        if (chartType == "typeCandle") {
            candleChart.bets = betLines
            candleChart.redrawBets()
        } else {
            lineChart.betLines = betLines
            lineChart.redrawBetLines()
        }

    }

    /**
     * Writes the companion flag only in ACTION_TRADING mode; other modes keep whatever value it
     * had.
     */
    fun setBetActionTrading(enabled: Boolean) {
        if (action == "ACTION_TRADING") {
            betActionTrading = enabled
            Logger.log("BET_ACTION_TRADING: $betActionTrading")
        }
    }

    /**
     * Steps the stake by 10 within minBetAmount..maxBetAmount: 5000 stays 5000 on increase, 10
     * stays 10 on decrease, and out-of-range values are clamped.
     */
    fun adjustBetAmount(increase: Boolean) {
        val max = maxBetAmount
        val min = minBetAmount
        if (increase) {
            if (betAmount < max) betAmount += 10
        } else {
            if (betAmount > min) betAmount -= 10
        }
        if (betAmount > max) betAmount = max
        if (betAmount < min) betAmount = min

        binding.balance8Text.text = "$$betAmount"
    }

    /**
     * Increase walks 15 → 30 → 60 → 120 → … → 600 and stops at 600; decrease walks back 600 → 540
     * → … → 60 → 30 → 15 and stops at 15.
     */
    fun adjustDuration(increase: Boolean) {
        if (increase) {
            if (betDuration < 600) {
                when {
                    betDuration == 15 -> betDuration += 15
                    betDuration == 30 -> betDuration += 30
                    betDuration >= 60 -> betDuration += 60
                }
            }
        } else {
            when {
                betDuration > 60 -> betDuration -= 60
                betDuration > 30 -> betDuration -= 30
                betDuration > 15 -> betDuration -= 15
            }
        }
        updateTimeLabel()
    }

    /**
     * Looks up the relevance flag for the current instrument, treating unknown types as relevant.
     * When the flag is false, the instrument list is refreshed and the weekend break layout is
     * shown with its button wired. Any exception is swallowed, leaving the screen unchanged.
     */
    fun checkInstrumentRelevance() {
        try {
            app.instrRelevance.let { relevance ->
                // Проверяем текущий инструмент и его актуальность
                val currentType = app.currentInstr.type
                val isRelevant = when (currentType) {
                    TradeInstr.typeAUDCAD -> relevance.isRelevant(relevance.AUDCAD)
                    TradeInstr.typeAUDNZD -> relevance.isRelevant(relevance.AUDNZD)
                    TradeInstr.typeAUDUSD -> relevance.isRelevant(relevance.AUDUSD)
                    TradeInstr.typeBTCUSD -> relevance.isRelevant(relevance.BTCUSD)
                    TradeInstr.typeCADJPY -> relevance.isRelevant(relevance.CADJPY)
                    TradeInstr.typeEURUSD -> relevance.isRelevant(relevance.EURUSD)
                    TradeInstr.typeEURCAD -> relevance.isRelevant(relevance.EURCAD)
                    TradeInstr.typeGBPJPY -> relevance.isRelevant(relevance.GBPJPY)
                    TradeInstr.typeGBPUSD -> relevance.isRelevant(relevance.GBPUSD)
                    TradeInstr.typeUSDCHF -> relevance.isRelevant(relevance.USDCHF)
                    TradeInstr.typeUSDJPY -> relevance.isRelevant(relevance.USDJPY)
                    TradeInstr.typeJPYUSD -> relevance.isRelevant(relevance.JPYUSD)
                    TradeInstr.typeCHFUSD -> relevance.isRelevant(relevance.CHFUSD)
                    TradeInstr.typeRUBUSD -> relevance.isRelevant(relevance.RUBUSD)
                    TradeInstr.typeNZDUSD -> relevance.isRelevant(relevance.NZDUSD)
                    else -> true
                }

                // Если текущий инструмент стал неактуальным, показываем перерыв
                if (!isRelevant) {
                    updateInstrumentUi(false)
                    binding.apply {
                        chartBreakWeekendLayout.visibility = View.VISIBLE
                        weekendButton.setOnClickListener(ChartClickHandler(this@TradingFragmentV3, 15))
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Tears down timers and bet state unless a trade is still tracked. In ACTION_TRADING mode with
     * betActionTrading set, nothing is stopped and disableFcmPing is skipped. In other modes the
     * bet timer and bet lists are always cleared, but loadTimer, the handler thread and the
     * push-token call are kept when betActionTrading is set.
     */
    fun cleanupOnDestroy() {
        Logger.log("_ACTION_ destroy() ACTION: $action")
        Logger.log("_ACTION_ destroy() BET_ACTION_TRADING: ${!betActionTrading}")

        if (action == "ACTION_TRADING") {
            if (!betActionTrading) {
                betTimer?.cancel()

                chartTimerActive = false
                // clear() empties the list objects themselves, so chart controllers holding the
                // same lists lose their contents too.
                candles.clear()
                betLines.clear()
                BetListenerRegistry.removeListener(instance)
                loadTimer?.cancel()
                handlerThread?.quit()
            } else {
                //scenario if trade placed
                return
            }
        } else {
            betTimer?.cancel()
            chartTimerActive = false
            candles.clear()
            betLines.clear()
            BetListenerRegistry.removeListener(instance)
            if (!betActionTrading) {
                loadTimer?.cancel()
                handlerThread?.quit()
            } else {
                //scenario if trade placed
                return
            }
        }
        disableFcmPing()
    }

    /**
     * Passes the stored push token to retrofitClient.registerFcmToken with the IgnoredResult chart
     * callbacks; without a token nothing is sent.
     */
    fun disableFcmPing(){
        Logger.log("--fcmDisable")
        app.userToken?.let { fcmToken ->
            Logger.log("--fcm TradingFragment disableLiveInstrUpdating pingFCMOff")
            retrofitClient.registerFcmToken(
                fcmToken,
                IgnoredResult.chartSuccess,
                IgnoredResult.chartFailure
            )
        }
    }

    /**
     * A companion field, so the pause time outlives this fragment object.
     */
    override fun onPause() {
        super.onPause()
        // Запоминаем время сворачивания
        lastPauseTime = System.currentTimeMillis()
    }

    /**
     * Sets stopRequested and sends the handler a message whose what is the current requestCount,
     * which is then incremented. handler is cast to android.os.Handler, so it must be one.
     */
    override fun stopHandlerThread() {
        handlerThread?.apply {
            val what = requestCount++
            stopRequested = true
            (handler as Handler).let { messageHandler ->
                val obtainMessage = messageHandler.obtainMessage()
                obtainMessage.what = what
                obtainMessage.obj = null
                messageHandler.sendMessage(obtainMessage)
            }
        }
    }


}
