/*
 * Runs as a no-argument callback whose kind chooses one of two jobs. Kind 0 records that the coins
 * note was seen, then shows the reward ad. Any other kind schedules a redraw on whichever chart
 * view is showing.
 */
package app.trade.chart

import android.view.View
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import app.databinding.TradeScreenBindingBase
import kotlin.Unit

class ChartPostHandler(private val fragment: TradingFragmentV3, private val binding: TradeScreenBindingBase, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // apply() stores the flag asynchronously and does not wait before the ad is shown.
                fragment.preferences.edit().putBoolean("tagCoinsNoteWatched", true).apply()
                fragment.showRewardAd(binding.tvBalance)
            }
            else -> {
                val chartView: View
                val task: Runnable
                if (fragment.chartType == "typeCandle") {
                    chartView = binding.chartCandle
                    val candleChartRouteHandler = ChartRedrawTask(fragment, binding, 0)
                    task = candleChartRouteHandler
                } else {
                    chartView = binding.chartLine
                    task = ChartRedrawTask(fragment, binding, 1)
                }
                // postDelayed runs the redraw task on the UI thread 50 ms later. The task uses
                // kind 0 for the candle view and kind 1 for the line view.
                val delay = 50L
                chartView.postDelayed(task, delay)
            }
        }
    }

}
