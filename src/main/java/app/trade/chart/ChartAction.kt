/*
 * Runs one of several trading-fragment actions as a no-argument callback, with the kind given at
 * construction choosing which. Kinds 1 and 3 reload the chart with the current interval and type.
 * Kind 2 redraws indicators from whichever chart is showing. Kind 4 opens the win-streak link and
 * logs an analytics event. Kind 0 and any other value only clear the loading flag.
 */
package app.trade.chart

import android.os.Bundle
import android.util.Log
import app.chart.SessionHolder
import com.brilaria.test.model.Dot
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import app.util.Logger
import java.util.concurrent.TimeUnit
import kotlin.Unit

class ChartAction(private val fragment: TradingFragmentV3, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.handlerThread?.loading = false
            }
            1 -> {
                fragment.loadChartData(fragment.candleIntervalMillis, fragment.chartType)
            }
            2 -> {
                val dots: ArrayList<Dot>
                // With no candles or dots there is nothing to compute, so the action returns
                // without calling drawIndicators.
                if (fragment.chartType == "typeCandle") {
                    if (fragment.candleChart.candles.isEmpty()) return
                    dots = TradingFragmentV3.candlesToDots(fragment.candleChart.candles)
                } else {
                    if (fragment.lineChart.dots.isEmpty()) return
                    dots = fragment.lineChart.dots
                }
                fragment.drawIndicators(dots)
            }
            3 -> {
                fragment.loadChartData(fragment.candleIntervalMillis, fragment.chartType)
            }
            4 -> {
                Logger.openLink(fragment.parentActivity, fragment.app.winStreakUrl)
                val app = fragment.app
                val url = app.winStreakUrl!!

                val bundle = Bundle().apply {
                    // Session age is truncated to whole seconds, so 90,500 ms gives 90. A current
                    // session must exist here, or the !! throws.
                    val sessionTimeMs = System.currentTimeMillis() - SessionHolder.getSession()!!.timestamp
                    val sessionTimeSec = TimeUnit.MILLISECONDS.toSeconds(sessionTimeMs)

                    putString("user_id", app.user.id)
                    putLong("user_time_app", sessionTimeSec)
                    putString("user_click_link", url)

                    Log.e("set_event_link", url)
                }
                app.firebaseAnalytics.logEvent("three_deals_success_link", bundle)
            }
            else -> {
                fragment.handlerThread?.loading = false
            }
        }
    }

}
