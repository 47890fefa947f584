package app.chart

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import app.util.Logger as Logger2

class TimeAxisFormatter(val data: Any, val mode: Int) : u6.c_2() {

    override fun a(f: Float, axisBase: s6.a_2?): String {
        // Rounds to two decimals, e.g. 4.666 becomes 4.67.
        val rounded = (f * 100.0f).roundToInt() / 100.0f
        return when (mode) {
            0 -> {
                // Mode 0 needs an AnimatedChartView, other modes a ChartGestureListener; any other
                // type throws ClassCastException.
                val data = data as AnimatedChartView
                if (data.dots.isNotEmpty()) {
                    val lastTimeStamp = data.dots.last().time.timeInMillis
                    val count = (data.chart.data as t6.l_2).e()
                    val set: t6.j_2 = (data.chart.data as t6.l_2).d(count - 1) as t6.m_2
                    val xLast = set.f(set.e() - 1).c

                    // Same mapping as xToTimeMillis: 0.1 on x per interval, counted back from the
                    // last dot's time.
                    val k = data.interval / 0.1f
                    val timeId = (k * (xLast - rounded)).roundToLong()

                    val timestamp = lastTimeStamp - timeId

                    SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                            .format(Date(timestamp))
                            .apply {
                                Logger2.log("ind time $this")
                            }
                } else {
                    // Without dots there is no time base, so x is printed with two decimals.
                    String.format("%.2f", rounded)
                }
            }
            else -> {
                val data = data as ChartGestureListener
                if (data.dots.isNotEmpty()) {
                    val lastTimeStamp = data.dots.last().time.timeInMillis

                    val count = (data.chart.data as t6.i_2).e()
                    val set = (data.chart.data as t6.i_2).d(count - 1) as t6.j_2
                    val xLast = set.f(set.e() - 1).c

                    val k = data.interval / 0.1f
                    val timeId = (k * (xLast - f)).roundToLong()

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
