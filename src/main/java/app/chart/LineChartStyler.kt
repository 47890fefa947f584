/*
 * Configures a LineChart as a compact display with no touch input: a transparent background, a
 * right y-axis with three centered labels, x grid lines without time labels, and tight offsets.
 * All the work happens in the constructor, which sets no data on the chart and leaves lineData as
 * an empty LineData. It implements AnimatedChartView by exposing windowMs as interval along with
 * its own dots list, and passes itself to TimeAxisFormatter.
 */
package app.chart

import android.graphics.Color
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.tradingcourses.learnhowtoinvest.R
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils

class LineChartStyler(val windowMs: Long, override val chart: LineChart) : AnimatedChartView {

    val items: ArrayList<Any> = arrayListOf()
    /**
     * The reference is fixed, so the list can only change in place; nothing in this class fills
     * it.
     */
    override val dots = arrayListOf<com.brilaria.test.model.Dot>()
    /**
     * interval follows windowMs, the window given at construction.
     */
    override val interval get() = windowMs
    var lineData: LineData

    init {
        val context = chart.context

        chart.setDrawBorders(false)
        chart.setBorderColor(Color.RED)
        chart.setBorderWidth(4f)
        // The transparent background and grid background let the view behind the chart show
        // through.
        chart.setBackgroundColor(context.getColor(android.R.color.transparent))
        // Touch is off, so the chart takes no gestures even though drag and scale flags are set
        // below.
        chart.setTouchEnabled(false)
        chart.description.enabled = false

        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(context.getColor(android.R.color.transparent))

        chart.setAutoScaleMinMaxEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDragDecelerationEnabled(true)

        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setMaxVisibleValueCount(7)
        chart.requestDisallowInterceptTouchEvent(true)

        chart.legend.enabled = false
        chart.fitScreen()

        chart.setForegroundGravity(Gravity.START)

        val yAxisLeft = chart.axisLeft
        yAxisLeft.enabled = false


        val yRightFormatter = YAxisFormatter(1)

        val yAxisRight = chart.axisRight
        yAxisRight.enabled = true
        yAxisRight.drawLabels = true
        yAxisRight.typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        yAxisRight.setTextSize(10.5f)
        // Labels are centered between grid lines, unlike BetChart's price axis. Three labels with
        // granularity on keep the axis sparse.
        yAxisRight.centerAxisLabels = true
        yAxisRight.position = 1
        yAxisRight.textColor = context.getColor(R.color.chart_color_label)
        yAxisRight.axisLineColor = context.getColor(R.color.chart_color_grid)
        yAxisRight.gridColor = context.getColor(R.color.chart_color_grid)
        yAxisRight.f()
        yAxisRight.maxWidth = 45f
        yAxisRight.minWidth = 45f
        yAxisRight.xOffset = Utils.convertDpToPixel(6f)
        yAxisRight.valueFormatter = yRightFormatter

        yAxisRight.drawGridLines = true
        yAxisRight.e()
        yAxisRight.granularityEnabled = true
        yAxisRight.setLabelCount(3)
        yAxisRight.removeAllLimitLines()

        val timeFormatter = TimeAxisFormatter(this, 0)
        val xAxis = chart.xAxis
        xAxis.position = 2

        // The x axis keeps its grid and axis line but draws no time labels, so the formatter set
        // below has no visible effect while labels are off.
        xAxis.drawLabels = false
        xAxis.yOffset = Utils.convertDpToPixel(10f)
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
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
        xAxis.avoidFirstLastClipping = true
        xAxis.setLabelCount(5)
        xAxis.removeAllLimitLines()

        chart.setExtraBottomOffset(5f)
        chart.setExtraTopOffset(0f)
        chart.setExtraLeftOffset(3f)
        chart.setExtraRightOffset(3f)
        chart.setMinOffset(0f)
        // Shifts the right-axis labels vertically by -16 dp from their default position.
        yAxisRight.yOffset = Utils.convertDpToPixel(-16f)
        xAxis.spaceMax = 0.45f
        xAxis.spaceMin = 0.15f

        // An empty LineData; this class never sets data on the chart.
        lineData = LineData()
    }
}
