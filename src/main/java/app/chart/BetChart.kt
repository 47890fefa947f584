/*
 * Wraps a CombinedChart that plots a price line over time, with a label line at the last price and
 * one line per bet. The constructor styles the chart, axes and formatters once, then installs
 * LimitLineRenderer as the right-axis renderer; later calls feed limit lines into that renderer.
 * updateChart stores the dots and rebuilds the data through setEntries, then schedules
 * ChartUpdateTask to refresh offsets and scroll to the newest x value. addBetLine and
 * redrawBetLines draw nothing while dots is empty, so bet lines appear only after updateChart has
 * supplied dots.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import app.chart2.LimitLineRenderer
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.tradingcourses.learnhowtoinvest.R
import app.util.Logger
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils

/**
 * Implements ChartGestureListener by exposing the chart, interval and dots; the same instance is
 * passed to TimeAxisFormatter.
 */
class BetChart(var timeWindow: Long, override val chart: CombinedChart) : ChartGestureListener {

    /**
     * A getter, so it always reflects the current timeWindow.
     */
    override val interval get() = timeWindow
    /**
     * Computed once at construction, e.g. a timeWindow of 60000 gives 600000f; later changes to
     * timeWindow leave it unchanged.
     */
    var scale: Float = (timeWindow / 0.1f)
    private val context: Context = chart.context
    /**
     * A copy of the last list given to setEntries; the private setter means only this class
     * replaces it.
     */
    var entries: ArrayList<Entry> = arrayListOf()
        private set
    /**
     * Replaced by a copy in updateChart; addBetLine returns early while it is empty and reads the
     * first dot's time as the start limit.
     */
    override var dots: ArrayList<com.brilaria.test.model.Dot>  = arrayListOf()
    /**
     * redrawBetLines re-adds every item of this list through addBetLine.
     */
    var betLines: ArrayList<com.brilaria.test.model.BetLine>  = arrayListOf()

    /**
     * Kept so setEntries can set the last-price line style and addBetLine can register bet lines;
     * it stays null only until init assigns it.
     */
    private var customRenderer: LimitLineRenderer? = null
    private val fontRes = R.font.gilroy_semibold
    private val backgroundColorRes = R.color.chart_color_background
    private val redColorRes = R.color.chart_color_red
    private val greenColorRes = R.color.chart_color_green
    private val blueColorRes = R.color.chart_color_blue
    private val whiteColorRes = R.color.white
    private val whiteTextColorRes = R.color.white

    /**
     * Both start empty so the non-null properties are set before the first setEntries. setEntries
     * replaces dataSet, while the data sets in lineData are merged into each new chart data.
     */
    var dataSet: LineDataSet
    var lineData: LineData

    init {
        // --- Basic Settings and Config ---
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE))
        chart.setDrawBorders(false)
        chart.setBorderColor(Color.RED)
        chart.setBorderWidth(4f)
        chart.setBackgroundColor(context.getColor(backgroundColorRes))
        chart.setTouchEnabled(true)
        chart.description.enabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.GRAY)
        chart.setAutoScaleMinMaxEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDragDecelerationEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setMaxVisibleValueCount(7)
        // Asks parent views not to intercept touch events, so drags reach the chart instead of a
        // scrolling container.
        chart.requestDisallowInterceptTouchEvent(true)
        chart.legend.enabled = false
        // Resets any zoom so the chart starts unscaled.
        chart.fitScreen()
        chart.setForegroundGravity(Gravity.START)

        // ---  Right Y-Axis ---
        val yLeftAxis = chart.axisLeft
        yLeftAxis.enabled = false

        val yRightFormatter = YAxisFormatter(2)
        val yRightAxis = chart.axisRight
        yRightAxis.enabled = true
        yRightAxis.drawLabels = true
        yRightAxis.typeface =  ResourcesCompat.getFont(context, fontRes)
        yRightAxis.setTextSize( 10.5f)
        yRightAxis.centerAxisLabels = false
        yRightAxis.position = 1
        yRightAxis.typeface = ResourcesCompat.getFont(context, fontRes)
        yRightAxis.textColor = context.getColor(R.color.chart_color_label)
        yRightAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        yRightAxis.gridColor = context.getColor(R.color.chart_color_grid)
        yRightAxis.f()
        yRightAxis.drawGridLines = true
        // Equal min and max widths pin the right axis at 45, so the plot area does not shift when
        // label widths change.
        yRightAxis.maxWidth = 45f
        yRightAxis.minWidth = 45f
        yRightAxis.xOffset = Utils.convertDpToPixel(6f)
        yRightAxis.valueFormatter = yRightFormatter
        yRightAxis.e()

        yRightAxis.granularityEnabled = false
        // Up to ten price labels; with granularity off, label steps are not held to a minimum
        // interval.
        yRightAxis.setLabelCount(10)
        yRightAxis.removeAllLimitLines()

        // --- Time Axis Formatting ---
        val timeFormatter = TimeAxisFormatter(this, 1)
        // --- X-Axis Bottom Timeline ---
        val xAxis = chart.xAxis
        xAxis.position = 2

        xAxis.drawLabels = true
        xAxis.yOffset = Utils.convertDpToPixel(10f)
        // These extra offsets pad the plot on each side; with min offset 0, only these pads and
        // the axis sizes set the margins.
        chart.setExtraBottomOffset(5f)
        chart.setExtraTopOffset(6f)
        chart.setExtraLeftOffset(3f)
        chart.setExtraRightOffset(3f)
        chart.setMinOffset(0f)
        xAxis.spaceMax = 0.45f
        xAxis.spaceMin = 0.15f
        xAxis.typeface = ResourcesCompat.getFont(context, fontRes)
        xAxis.setTextSize(11f)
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
        // Keeps the first and last time labels inside the chart bounds.
        xAxis.avoidFirstLastClipping = true
        xAxis.setLabelCount(5)
        xAxis.removeAllLimitLines()

        chart.setRendererRightYAxis(
            RightYAxisRenderer(
                chart.viewPortHandler, chart.axisRight,
                chart.getTransformer(2)
            )
        )
        // The right-axis renderer set last is the one the chart uses. LimitLineRenderer is also
        // kept in customRenderer for later calls.
        customRenderer = LimitLineRenderer(chart)
        chart.setRendererRightYAxis(customRenderer!!)

        // --- Line Chart Data Config ---
        dataSet = LineDataSet(null)
        lineData = LineData()
    }

    //вставка графика с линиями
    fun setEntries(list: ArrayList<Entry>) {
        // entries gets its own copy, so later changes to the caller's list do not alter it; the
        // data set below is built from list itself.
        entries = ArrayList(list)
        list.forEach {
            Logger.log("Entry: ${it.x} + ${it.getY()}")
        }
        // A new data set is built on each call: a blue line of width 1 with no circles, values or
        // highlight, so only the line is drawn.
        val dataSet = LineDataSet(list)
        dataSet.axisDependency = 2
        dataSet.setLineWidth(1.0f)
        dataSet.drawValues = false
        dataSet.setColor(context.getColor(blueColorRes))
        dataSet.circleColors = listOf(context.getColor(greenColorRes))
        dataSet.circleHoleColor = context.getColor(greenColorRes)
        dataSet.circleRadius = Utils.convertDpToPixel(2.5f)
        dataSet.circleHoleRadius = Utils.convertDpToPixel(2f)
        dataSet.drawCircles = false
        dataSet.drawVerticalHighlightIndicator = false
        dataSet.drawHorizontalHighlightIndicator = false
        dataSet.highlightEnabled = false
        dataSet.highLightColor = context.getColor(blueColorRes)
        dataSet.valueTextSize = Utils.convertDpToPixel(12f)
        dataSet.valueColors.clear()
        dataSet.valueColors.add(Color.DKGRAY)
        dataSet.mode = 1
        dataSet.label = "main"
        val main = LineData(dataSet)
        this.dataSet = dataSet
        // Any data sets held in lineData are appended after the main set; if nothing has been
        // added to lineData, only the main set is drawn.
        lineData.dataSets.forEach {
            main.addDataSet(it)
        }
        val data = CombinedData()
        data.lineData = main
        data.notifyDataChanged()
        // Each call replaces the chart's data and zeroes totalTime and drawCycles.
        chart.setData(data)
        chart.description.setTextSize(12f)
        chart.description.enabled = false
        chart.totalTime = 0L
        chart.drawCycles = 0L
        // The list must not be empty, because last() throws on an empty list. Prices under 9999
        // keep six characters of a four-decimal string, e.g. 1.23456 gives "1.2346" and 1234.5678
        // gives "1234.5". Larger prices are rounded to whole numbers, e.g. 10500.7 gives "10501".
        val lastPrice = list.last().getY()
        val priceLabel = if (lastPrice < 9999f) {
            String.format("%.4f", lastPrice).substring(0..5)
        } else {
            String.format("%.0f", lastPrice)
        }
        //добавляем линию сигнала по последней цене
        LimitLine(lastPrice, priceLabel).let {
            // This line is not added to the axis; it becomes customRenderer's style. Its text uses
            // the background color, and its x offset is the current offset plus 4, converted from
            // dp to pixels.
            it.textColor = context.getColor(backgroundColorRes)
            it.setTextSize(11.5f)
            it.labelPosition = 3
            it.setLineWidth(1.2f)
            it.lineColor = context.getColor(whiteColorRes)
            it.typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)
            it.xOffset = Utils.convertDpToPixel(it.xOffset + 4f)
            customRenderer?.style = it
        }
        chart.invalidate()
    }


    //обновление с новыми точками
    fun updateChart(dots: ArrayList<com.brilaria.test.model.Dot>, entries: ArrayList<Entry>) {
        // Dots are copied before setEntries, so the stored list does not follow later changes to
        // the caller's list.
        this.dots = ArrayList(dots)
        setEntries(entries)

        // These values are read after setEntries and are only logged.
        val scaleX = chart.scaleX
        val oldRight = chart.xChartMax
        val visibleRange = chart.visibleXRange
        val totalRange = chart.xRange
        Logger.log("scaleX = $scaleX | $oldRight | $visibleRange | $totalRange")

        // The refresh is deferred by 10 ms and split across ChartUpdateTask, so offsets are
        // recalculated before the view scrolls to the newest x value.
        chart.postDelayed(ChartUpdateTask(this, 0), 10)
    }

    fun addBetLine(betLine: com.brilaria.test.model.BetLine) {
        // Bet lines need a start time from the first dot, so nothing is added until dots is
        // filled.
        if (dots.isEmpty()) return
        val bet = betLine.bet
        // bet.timestamp is compared with seconds since the epoch, so the gap is in seconds and
        // multiplying by 1000 gives ms. A bet ending 90 s from now yields 90000 ms for the label;
        // past timestamps give a negative value.
        val timeLeft = (bet.timestamp - System.currentTimeMillis() / 1000).times(1000)
        val betLabel = "${bet.amount}$ " + Logger.formatDuration(timeLeft)
        Logger.log("TTT_setBetLine ${betLabel}")
        //добавляем линию ордера
        LimitLine(bet.value, betLabel).let {
            // Up bets get a green line with label position 1, and other bets a red line with
            // position 2; the text is white in both cases.
            if (bet.isUp) {
                it.lineColor = context.getColor(greenColorRes)
                it.textColor = context.getColor(whiteTextColorRes)
                it.labelPosition = 1
            } else {
                it.lineColor = context.getColor(redColorRes)
                it.textColor = context.getColor(whiteTextColorRes)
                it.labelPosition = 2
            }
            it.setTextSize(10.5f)
            it.setLineWidth(0.8f)
            it.typeface = ResourcesCompat.getFont(context, fontRes)

            // The start limit is the first dot's time in ms. The x value passed before it is the
            // bet's last-entry time moved back by half the window, e.g. 120000 ms back for a
            // 240000 ms window.
            val startLimit = dots.first().time.timeInMillis // мс
            // The LimitLine goes only to customRenderer, keyed by the bet id, and is never added
            // to the axis.
            customRenderer?.addLimitLine(
                betLine.bet.id,
                betLine.bet.entryIndexBet,
                betLine.bet.xTimeLastEntryMls - timeWindow / 2,
                 startLimit ,
                it,
                betLine.bet.timeFrame,
                betLine.bet.betDurationMls,
                betLine.bet.timeStartBetMls
            )
        }
    }

    /**
     * Rebuilds all bet lines from betLines. The axis and renderer lists are cleared first, so
     * lines for bets no longer in betLines are dropped and no bet is drawn twice. If dots is
     * empty, every addBetLine returns early and the chart ends up with no bet lines.
     */
    fun redrawBetLines() {
        val axis = chart.axisRight
        axis.removeAllLimitLines()
        customRenderer?.lines?.clear()
        Logger.log("___dots.size:  ${dots.size}")
        betLines.forEach {
            addBetLine(it)
        }
        chart.invalidate()

    }
}
