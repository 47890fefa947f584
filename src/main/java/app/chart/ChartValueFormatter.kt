/*
 * Labels the candle chart. getCandleLabel serves the candle values and getAxisLabel serves the x
 * axis; both turn x positions into clock times through CandleChartController.xToTimeMillis,
 * anchored at the last candle's start. When candles is empty, they print the raw number with two
 * decimals.
 */
package app.chart

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The controller uses mode 0 for candle value labels and mode 1 for x-axis labels.
 */
class ChartValueFormatter(
    val chart: CandleChartController,
    val mode: Int
) : ValueFormatter() {
    /**
     * Mode 0 turns an entry's x into a time label; other modes print the high.
     */
    override fun getCandleLabel(entry: CandleEntry): String {
        when (mode) {
            0 -> {
                val index = entry.x

                return if (chart.candles.isNotEmpty()) {
                    val timestamp = chart.xToTimeMillis(
                        index,
                        chart.candles.last().start.timeInMillis,
                        chart.candleInterval
                    )

                    // Intervals under a minute add seconds, so 30000 gives HH:mm:ss and 60000
                    // gives HH:mm.
                    val format: DateFormat = if (chart.candleInterval < 60000L) {
                        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    } else {
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    }

                    format.format(Date(timestamp))
                } else {
                    String.format("%.2f", index)
                }
            }
            else -> {
                return entry.high.toString()
            }
        }
    }

    /**
     * Mode 1 always includes seconds, whatever the interval; any other mode prints the float as
     * is.
     */
    override fun getAxisLabel(value: Float, axisBase: AxisBase?): String {
        return when (mode) {
            1 -> {
                val timestamp = if (chart.candles.isNotEmpty()) {
                    chart.xToTimeMillis(
                        value,
                        chart.candles.last().start.timeInMillis,
                        chart.candleInterval
                    )
                } else {
                    null
                }

                if (timestamp != null) {
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
                } else {
                    String.format("%.2f", value)
                }
            }
            else -> value.toString()
        }
    }
}
