/*
 * Turns an x-axis value into a clock time, counting back from the last dot's time at one interval
 * per 0.1 of x. data is read as an AnimatedChartView holding LineData in mode 0, and as a
 * ChartGestureListener holding CombinedData in any other mode. Pairing the wrong mode with an
 * object therefore fails the cast. With no dots, the label is the x value to two decimals.
 */
package app.chart

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import app.util.Logger
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class TimeAxisFormatter(val data: Any, val mode: Int) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axisBase: AxisBase?): String {
        // Rounds to two decimals, so 4.6666 becomes 4.67. Mode 0 uses the rounded value for the
        // time, while the other mode uses it only for its fallback text.
        val rounded = (value * 100.0f).roundToInt() / 100.0f
        return when (mode) {
            0 -> {
                val data = data as AnimatedChartView
                if (data.dots.isNotEmpty()) {
                    val lastTimeStamp = data.dots.last().time.timeInMillis
                    val count = (data.chart.data as LineData).getDataSetCount()
                    val set: DataSet = (data.chart.data as LineData).getDataSetByIndex(count - 1) as LineDataSet
                    // The last entry of the last data set anchors the scale, so that set must not
                    // be empty.
                    val xLast = set.getEntryForIndex(set.getEntryCount() - 1).x

                    val millisPerX = data.interval / 0.1f
                    // With interval 1000, xLast 2.0 and value 1.5, millisPerX is 10000 and the
                    // label is 5 seconds before the last dot.
                    val timeId = (millisPerX * (xLast - rounded)).roundToLong()

                    val timestamp = lastTimeStamp - timeId

                    SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                            .format(Date(timestamp))
                            .apply {
                                Logger.log("ind time $this")
                            }
                } else {
                    String.format("%.2f", rounded)
                }
            }
            else -> {
                val data = data as ChartGestureListener
                if (data.dots.isNotEmpty()) {
                    val lastTimeStamp = data.dots.last().time.timeInMillis

                    val count = (data.chart.data as CombinedData).getDataSetCount()
                    val set = (data.chart.data as CombinedData).getDataSetByIndex(count - 1) as DataSet
                    val xLast = set.getEntryForIndex(set.getEntryCount() - 1).x

                    val millisPerX = data.interval / 0.1f
                    val timeId = (millisPerX * (xLast - value)).roundToLong()

                    val timestamp = lastTimeStamp - timeId

                    SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                            .format(Date(timestamp))
                } else {
                    String.format("%.2f", rounded)
                }
            }
        }
    }
}
