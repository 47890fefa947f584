package app.trade.chart

import app.databinding.TradeScreenBindingBase
import com.brilaria.test.ui.main.chart.TradingFragmentV3

/**
 * Syncs the candle chart (kind 0) or the line chart (any other kind) with the indicator chart.
 */
internal class ChartRedrawTask(
    private val fragment: TradingFragmentV3,
    private val binding: TradeScreenBindingBase,
    private val chartKind: Int,
) : Runnable {

    override fun run() {
        // Only kind 0 selects the candle chart. Every other value, negative ones included, selects
        // the line chart.
        when (chartKind) {
            0 -> {
                TradingFragmentV3.syncIndicatorCharts(
                    binding.chartCandle,
                    arrayOf(binding.indicator),
                )
            }
            else -> {
                TradingFragmentV3.syncIndicatorCharts(
                    binding.chartLine,
                    arrayOf(binding.indicator),
                )
            }
        }
    }
}
