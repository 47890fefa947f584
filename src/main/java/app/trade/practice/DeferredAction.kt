/*
 * A zero-argument function object that casts its stored target and argument to the types its kind
 * expects, then performs one chart, practice or lesson step. Kinds 0 to 3 are matched explicitly,
 * and every other value falls to the lesson branch. A kind paired with the wrong objects therefore
 * fails with a ClassCastException only when invoked.
 */
package app.trade.practice

import app.callback.ChartStepCallback
import app.databinding.LessonsBindingBase
import app.databinding.TradeScreenBindingBase
import app.chart.CandleChartController
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import studying.StudyingFragment

// Runs one of several deferred actions, selected by kind.
class DeferredAction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {

            // Dims minus1Text before asking the practice page to re-check its goals.
            0 -> {
                (target as TradeScreenBindingBase).minus1Text.setAlpha(.7f)
                (argument as PracticeFragmentV3).run {
                    checkPracticeGoals()
                }
            }

            1 -> {
                val fragment = target as TradingFragmentV3
                fragment.loadChartData(
                    fragment.candleIntervalMillis,
                    (argument) as String
                )
            }

            // Indicators are drawn only when candles exist, but the callback argument runs either
            // way.
            2 -> {
                val fragment = target as TradingFragmentV3
                if (fragment.candleChart.candles.isNotEmpty())
                    fragment.drawIndicators(TradingFragmentV3.candlesToDots(fragment.candleChart.candles))
                (argument as () -> Unit).invoke()
            }

            3 -> {
                (target as CandleChartController).logScale(ChartStepCallback(4, argument as () -> Unit))
            }

            else -> (target as StudyingFragment).run {
                preferences.edit().putBoolean("tagCoinsNoteWatched", true).apply()
                showRewardAd((argument as LessonsBindingBase).balanceText)
            }

        }
    }
}
