/*
 * Drives a candlestick CombinedChart. The constructor styles the chart and its axes and installs a
 * LimitLineRenderer on the right axis. updateChartData rebuilds the candle data from entries and
 * caps zoom. animateToValue moves the last candle's close, either in place or through a
 * ValueAnimator. entries, candles and bets are shared state: ChartValueFormatter reads candles and
 * candleInterval and calls xToTimeMillis, which needs chart data already set by updateChartData.
 * Bet lines and the current-price line are handed to the renderer rather than to the axis.
 */
package app.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.brilaria.test.model.BetLine
import com.brilaria.test.model.Candle
import com.tradingcourses.learnhowtoinvest.R
import app.callback.CloseCallback
import app.callback.ChartStepCallback
import app.trade.practice.DeferredAction
import app.chart2.LimitLineRenderer
import app.util.Logger
import kotlin.math.roundToLong
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils

/**
 * candleInterval is the length of one candle in milliseconds; it sets the x-to-time scale and the
 * half-candle shift of bet lines.
 */
class CandleChartController(
        var candleInterval: Long,
        val chart: CombinedChart,
) {
    val context: Context = chart.context
    /**
     * Backing list for the candle data set; updateChartData replaces it with a copy of what it is
     * given, and animateToValue appends to it or changes its last entry in place.
     */
    var entries: ArrayList<CandleEntry> = arrayListOf()
    /**
     * Copied in setData; while it is empty, bet lines are not drawn and the formatters fall back
     * to printing raw x values.
     */
    var candles: ArrayList<Candle> = arrayListOf()
    /**
     * redrawBets draws every bet in this list again from scratch.
     */
    var bets: ArrayList<BetLine> = arrayListOf()
    val fontId = R.font.gilroy_semibold
    val backgroundColor = R.color.chart_color_background
    val redColor = R.color.chart_color_red
    val greenColor = R.color.chart_color_green
    val blueColor = R.color.chart_color_blue
    val whiteColor = R.color.white
    val labelColor = R.color.white
    /**
     * Set once in init and used by both the bet lines and the current-price line.
     */
    var rightRenderer: LimitLineRenderer? = null
    /**
     * Only one close animation runs at a time, because animateToValue cancels the previous one
     * before starting another.
     */
    var animator: ValueAnimator? = null
    /**
     * The non-animated path of animateToValue stores here the last candle as it was before the
     * update, or a flat candle at the next x when one is appended.
     */
    var pendingEntry: CandleEntry? = null
    /**
     * Length in milliseconds of each close animation.
     */
    val animationDuration = 250L

    init {
        // Candles are drawn first so line data renders on top of them.
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE))
        chart.setDrawBorders(false)
        chart.setBorderColor(Color.RED)
        chart.setBorderWidth(4.0f)
        chart.setBackgroundColor(context.getColor(R.color.chart_color_background))
        chart.setTouchEnabled(true)
        chart.description.enabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.BLACK)
        chart.setAutoScaleMinMaxEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDragDecelerationEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        // Candle value labels are drawn only while the total entry count stays below 7 times the
        // current X scale, so 21 entries need more than 3x zoom before values show.
        chart.setMaxVisibleValueCount(7)
        chart.requestDisallowInterceptTouchEvent(true)
        chart.legend.enabled = false
        chart.fitScreen()
        chart.setForegroundGravity(Gravity.START)
        // Schedules a ChartRefreshTask 10 ms later and runs the given callback straight away,
        // before any data is set.
        logScale(CloseCallback.ON_INIT)

        val axisLeft = chart.axisLeft
        axisLeft.enabled = false
        axisLeft.drawGridLines = false
        axisLeft.drawLabels = false
        axisLeft.granularityEnabled = false
        axisLeft.drawAxisLine = false
        axisLeft.typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)

        val priceFormatter = YAxisFormatter(0)
        val axisRight = chart.axisRight
        axisRight.enabled = true
        axisRight.drawLabels = true
        axisRight.setTextSize(10.5f)
        axisRight.centerAxisLabels = false
        axisRight.position = 1
        axisRight.typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        axisRight.textColor = context.getColor(R.color.chart_color_label)
        axisRight.axisLineColor = context.getColor(R.color.chart_color_grid)
        axisRight.gridColor = context.getColor(R.color.chart_color_grid)
        axisRight.f()
        axisRight.maxWidth = 45.0f
        axisRight.minWidth = 45.0f
        axisRight.xOffset = Utils.convertDpToPixel(6.0f)
        axisRight.valueFormatter = priceFormatter
        axisRight.drawGridLines = true
        axisRight.e()
        axisRight.granularityEnabled = false
        axisRight.setLabelCount(10)
        axisRight.removeAllLimitLines()

        // Mode 1 turns x-axis labels into clock times through xToTimeMillis, which only happens
        // once candles is non-empty.
        val timeFormatter = ChartValueFormatter(this, 1)
        val xAxis = chart.xAxis
        xAxis.position = 2
        xAxis.drawLabels = true
        xAxis.yOffset = Utils.convertDpToPixel(10.0f)
        chart.setExtraBottomOffset(5.0f)
        chart.setExtraTopOffset(6.0f)
        chart.setExtraLeftOffset(3.0f)
        chart.setExtraRightOffset(3.0f)
        chart.setMinOffset(0.0f)
        // Axis padding is in x units and neighbouring candles are 0.1 apart, so 0.65 leaves room
        // for six and a half candle slots after the last one and 0.15 leaves room for one and a
        // half before the first.
        xAxis.spaceMax = 0.65f
        xAxis.spaceMin = 0.15f
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        xAxis.setTextSize(11.0f)
        xAxis.centerAxisLabels = false
        xAxis.valueFormatter = timeFormatter
        xAxis.enabled = true
        xAxis.drawGridLines = true
        xAxis.textColor = context.getColor(R.color.chart_color_label)
        xAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        xAxis.gridColor = context.getColor(R.color.chart_color_grid)
        xAxis.f()
        xAxis.e()
        xAxis.granularityEnabled = false
        xAxis.avoidFirstLastClipping = true
        xAxis.setLabelCount(5)
        xAxis.removeAllLimitLines()

        // The custom renderer replaces the default right-axis renderer and starts with an empty
        // line list; bet lines and the price line go through it.
        val renderer = LimitLineRenderer(chart)
        rightRenderer = renderer
        chart.setRendererRightYAxis(renderer)
        rightRenderer?.lines?.clear()

        View(context)
    }

    /**
     * candleDataSet is rebuilt on every updateChartData call, while lineDataSet is the same
     * LineData object attached again each time.
     */
    var candleDataSet = CandleData()
    var lineDataSet = LineData()

    /**
     * candles is replaced before the rebuild so labels drawn afterwards use the new times; the
     * DeferredAction is the callback updateChartData runs after requesting the redraw.
     */
    fun setData(entries: ArrayList<CandleEntry>, candles: ArrayList<Candle>) {
        val onAdd = CloseCallback.ON_ADD
        this.candles = ArrayList(candles)
        updateChartData(entries, DeferredAction(3, this, onAdd))
    }

    /**
     * A null entries argument keeps the current list, which allows a redraw after in-place edits.
     * With no entries at all it returns early and function is not called.
     */
    fun updateChartData(
        entries: ArrayList<CandleEntry>?,
        function: () -> Unit
    ) {
        if (entries != null) {
            this.entries = ArrayList(entries)
        }

        if (this.entries.isEmpty()) {
            return
        }

        val candleEntries = CandleDataSet(this.entries).apply {
            axisDependency = 2
            barSpace = 0.45f
            showCandleBar = true
            shadowColor = 0
            // Wicks take the body colour, so shadowColor 0 has no visible effect.
            shadowColorSameAsCandle = true
            shadowWidth = Utils.convertDpToPixel(0.9f)

            decreasingColor = context.getColor(redColor)
            decreasingPaintStyle = Paint.Style.FILL

            increasingColor = context.getColor(greenColor)
            increasingPaintStyle = Paint.Style.FILL

            // neutralColor applies to candles whose open equals close, such as the flat candle
            // appended by animateToValue.
            neutralColor = context.getColor(blueColor)

            drawIcons = false
            drawHorizontalHighlightIndicator = false
            drawVerticalHighlightIndicator = false

            valueFormatter = ChartValueFormatter(this@CandleChartController, 0)
            drawValues = true
            valueTextSize = Utils.convertDpToPixel(10f)

            // A single white entry in valueColors makes every value label white.
            valueColors.clear()
            valueColors.add(Color.WHITE)

            label = "main"
        }
        candleDataSet = CandleData(candleEntries)

        // notifyDataChanged after each assignment recomputes the combined bounds with the data
        // present so far.
        val combinedData = CombinedData().apply {
            candleData = candleDataSet
            notifyDataChanged()
            lineData = lineDataSet
            notifyDataChanged()
        }

        chart.setData(combinedData)

        // X zoom is capped at 1.5 times the current x range, so a range of 2.0 allows up to 3.0. A
        // zero range lifts the cap instead of leaving zoom stuck at zero. limitTransAndScale then
        // clamps the current zoom and pan to the new limit.
        val scaleLimit = chart.xRange * 1.5f
        chart.viewPortHandler.maxScaleX = if (scaleLimit == 0f) Float.MAX_VALUE else scaleLimit
        chart.viewPortHandler.limitTransAndScale(
            chart.viewPortHandler.matrixTouch,
            chart.viewPortHandler.contentRect
        )

        // Vertical zoom is capped at 8x and clamped the same way.
        chart.viewPortHandler.maxScaleY = 8f
        chart.viewPortHandler.limitTransAndScale(
            chart.viewPortHandler.matrixTouch,
            chart.viewPortHandler.contentRect
        )

        // The current-price line follows the close of the last entry.
        updateCurrentPrice(this.entries.last().close)

        chart.invalidate()
        // function runs after invalidate has been requested, not after the frame is drawn.
        function()
    }

    /**
     * Does nothing until candles is non-empty.
     */
    fun drawBetLine(betLine: BetLine) {
        if (candles.isEmpty()) {
            return
        }

        val bet = betLine.bet
        // bet.timestamp is compared with the current time in whole seconds and the gap is turned
        // into milliseconds. A timestamp 90 s ahead gives 90000; a past timestamp gives a negative
        // value.
        val timeId = (bet.timestamp - (System.currentTimeMillis() / 1000)) * 1000
        val labelPrefix = "${bet.amount}$"
        val label = "$labelPrefix ${Logger.formatDuration(timeId)}".apply {
            Logger.log("TTT_setBetLine $this")
        }

        // Up and down bets differ in label position and line colour (green or red); text colour is
        // the same for both.
        val limitStyle = LimitLine(bet.value, label).apply {
            if (bet.isUp) {
                labelPosition = 1

                lineColor = context.getColor(
                        greenColor
                )
                textColor = context.getColor(
                        labelColor
                )
            } else {
                labelPosition = 2

                lineColor = context.getColor(
                    redColor
                )
                textColor = context.getColor(
                        labelColor
                )
            }
            setTextSize(10.5f)
            setLineWidth(0.8f)
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // Both bounds are moved back by half a candle interval: with a 60000 ms interval and a
        // first candle starting at t, start is t minus 30000.
        val candle = candles.first()
        val start = (candle.start.timeInMillis - (candleInterval / 2))
        val end = bet.xTimeLastEntryMls - (candleInterval / 2)


        // end is passed before start.
        rightRenderer?.addLimitLine(
                bet.id,
                bet.entryIndexBet,
                end,
                start,
                limitStyle,
                bet.timeFrame,
                bet.betDurationMls,
                bet.timeStartBetMls,
        )
    }

    /**
     * Logs the chart's zoom state, then schedules the two-step ChartRefreshTask 10 ms later;
     * function runs at once, before that refresh.
     */
    fun logScale(function: () -> Unit) {
        Logger.log("scaleX = ${chart.scaleX} | ${chart.xChartMax} | ${chart.visibleXRange} | ${chart.xRange}")
        Logger.log("scaleX count = ${candles.size}")

        chart.postDelayed(
            ChartRefreshTask(this, 0), 10L
        )

        function()
    }

    /**
     * Clears both the axis limit lines and the renderer's list before redrawing, so each bet
     * appears once; a single invalidate covers all of them.
     */
    fun redrawBets() {
        chart.axisRight.removeAllLimitLines()
        rightRenderer?.lines?.clear()

        bets.forEach {
            drawBetLine(it)
        }

        chart.invalidate()
    }

    fun updateCurrentPrice(value: Float) {
        // Below 9999 the value gets four decimals cut to six characters, which truncates rather
        // than rounds: 123.4567 becomes 123.45 and 1.23456 becomes 1.2346. From 9999 up it is
        // rounded to a whole number, so 12345.6 becomes 12346.
        val valueText = if (value < 9999f) {
            "%.4f".format(value).slice(0..5)
        } else {
            "%.0f".format(value)
        }

        val style = LimitLine(value, valueText).apply {
            // Text uses the background colour so it reads against the white line.
            textColor = context.getColor(backgroundColor)
            setTextSize(11.5f)
            labelPosition = 3
            setLineWidth(1.2f)
            lineColor = context.getColor(whiteColor)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)

            // Adds 4 to the existing xOffset before the pixel conversion.
            xOffset = Utils.convertDpToPixel(xOffset + 4f)
        }

        // Replacing the renderer's style keeps a single current-price line.
        rightRenderer?.style = style
    }

    /**
     * Requires chart data to be a CombinedData whose last data set has at least one entry;
     * otherwise the cast or the entry lookup fails.
     */
    fun xToTimeMillis(index: Float, timestamp: Long, interval: Long): Long {
        val count = (chart.data as CombinedData).getDataSetCount()
        val set = (chart.data as CombinedData).getDataSetByIndex(count - 1) as DataSet
        val xLast = set.getEntryForIndex(set.getEntryCount() - 1).x

        // Neighbouring entries are 0.1 apart on the x axis, one candle interval each.
        val millisPerX = interval / 0.1f
        // Interval 60000, xLast 5.0, index 4.7: millisPerX = 600000, timeId = 180000, three minutes
        // before timestamp.
        val timeId = (millisPerX * (xLast - index)).roundToLong()

        return timestamp - timeId
    }

    /**
     * With animate, the last close moves to value over animationDuration and end is handed to the
     * end listener. Without it, the change is applied at once and end runs directly. Neither path
     * redraws the chart itself.
     */
    fun animateToValue(value: Float, addNew: Boolean, animate: Boolean, end: ChartStepCallback) {
        Logger.log("___animation: $animate")

        if (animate) {
            pendingEntry = null

            if (addNew) {
                val lastEntry = entries.last()
                // The new entry sits 0.1 further on x with every value equal to the previous close, so
                // it starts flat.
                val newEntry = CandleEntry(
                        lastEntry.x + 0.1f,
                        lastEntry.close,
                        lastEntry.close,
                        lastEntry.close,
                        lastEntry.close,
                )

                entries.add(newEntry)
            }

            if (entries.isEmpty()) return
            
            if (pendingEntry != null) {
                val last = entries.lastIndex
                val pending =  pendingEntry!!

                entries[last] = pending
            }

            val last = entries.last()

            // If the close already equals value, no animator starts and end runs at once.
            if (last.close == value) {
                end.invoke()
            } else {
                // Cancelling first keeps two animators from updating the same candle.
                animator?.cancel()

                // Animates from the last entry's current close to value; the update listener
                // receives that entry and this controller.
                animator = ValueAnimator.ofFloat(last.close, value).apply {
                    duration = animationDuration
                    addUpdateListener(
                        CandleCloseUpdateListener(
                            1, last, this@CandleChartController
                        )
                    )

                    addListener(
                        CandleAnimationEndListener(
                            this@CandleChartController, last, end
                        )
                    )
                }

                animator?.start()
            }
        } else {
            if (entries.isNotEmpty()) {
                val last = entries.last()

                // pendingEntry keeps the flat candle at the new x, while the entry actually added
                // already closes at value.
                if (addNew) {
                    val pending = CandleEntry(
                        last.x + 0.1f,
                        last.close,
                        last.close,
                        last.close,
                        last.close,
                    )

                    pendingEntry = pending

                    val newEntry = CandleEntry(
                        last.x + 0.1f,
                        last.close,
                        last.close,
                        last.close,
                        value,
                    )

                    // High and low widen to include the new close: a last close of 1.20 and value
                    // 1.25 give open 1.20, low 1.20 and high 1.25.
                    if (newEntry.close > newEntry.high) {
                        newEntry.high = newEntry.close
                    }

                    if (newEntry.close < newEntry.low) {
                        newEntry.low = newEntry.close
                    }

                    entries.add(newEntry)
                } else {
                    // Copies x, high, low, open and close before the in-place edit below.
                    val pending = CandleEntry(
                        last.x,
                        last.high,
                        last.low,
                        last.open,
                        last.close,
                    )

                    pendingEntry = pending

                    // The candle is edited in place, and high and low only ever widen: high 1.30,
                    // low 1.10 and value 1.35 leave high 1.35 and low 1.10.
                    last.close = value
                    if (value > last.high) {
                        last.high = value
                    }
                    if (value < last.low) {
                        last.low = value
                    }
                }

                // Only the non-animated path moves the current-price line here.
                updateCurrentPrice(value)
            }

            // end runs even when entries is empty.
            end.invoke()
        }
    }
}
