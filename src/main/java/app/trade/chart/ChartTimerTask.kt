/*
 * Timer work for the trading fragment, chosen by kind: refreshing the last value, refreshing the
 * bet button, or settling expired bets. The settle pass reads the latest rate from the showing
 * chart. It reports each due bet and its outcome to balanceListener and removes it from betLines.
 * Once betLines is empty, it stops and clears betTimer and re-enables trading.
 */
package app.trade.chart

import com.brilaria.test.model.Candle
import com.brilaria.test.model.Data
import com.brilaria.test.model.Dot
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import app.util.Logger

class ChartTimerTask(private val fragment: TradingFragmentV3, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // ChartAction kind 0 is passed as the callback, and that action clears the handler
                // thread's loading flag.
                fragment.updateLastValue(
                    true, ChartAction(fragment, 0)
                )
            }
            0 -> {
                fragment.updateBetButtonState()
            }
            else -> {
                Logger.log("TTT_betTimer listBetLines.isEmpty(): ${fragment.betLines.isEmpty()}")
                // Settles expired bets against the current rate; skipped while the chart has no data
                run settle@{
                    val lastRate: Float = if (fragment.chartType == "typeCandle") {
                        if (fragment.candleChart.candles.isNullOrEmpty()) return@settle
                        fragment.candleChart.candles.last().rates.last().price.rate
                    } else {
                        if (fragment.lineChart.dots.isNullOrEmpty()) return@settle
                        fragment.lineChart.dots.last().rate
                    }
                    val currentTimeSec = System.currentTimeMillis() / 1000
                    val iterator = fragment.betLines.iterator()
                    while (iterator.hasNext()) {
                        val bet = iterator.next()
                        // Bet timestamps are compared in seconds. An up bet wins when the rate is
                        // above its value, and a down bet wins when the rate is below it. So an up
                        // bet at 1.20 wins at 1.25 and loses at exactly 1.20.
                        if (currentTimeSec >= bet.bet.timestamp) {
                            fragment.balanceListener.invoke(
                                bet.bet, if (bet.bet.isUp) lastRate > bet.bet.value else lastRate < bet.bet.value
                            )
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while walking betLines.
                            iterator.remove()
                        }
                    }
                    // When the balance is non-negative but below the stake, the stake drops to the
                    // balance, e.g. 30 for a stake of 50. When the balance is 0, the stake becomes
                    // minBetAmount instead.
                    if (fragment.app.user.balance >= 0 && fragment.app.user.balance < fragment.betAmount) {
                        fragment.betAmount = if (fragment.app.user.balance > 0) fragment.app.user.balance else fragment.minBetAmount
                    }
                    if (fragment.isAdded) {
                        fragment.updateTimeLabel()
                        if (fragment.chartType == "typeCandle") {
                            fragment.candleChart.redrawBets()
                        } else {
                            fragment.lineChart.redrawBetLines()
                        }
                        fragment.updateBetButtonState()
                    }
                }
                if (fragment.betLines.isEmpty()) {
                    fragment.chartTimerActive = false
                    fragment.betTimer?.cancel()
                    fragment.betTimer = null
                    fragment.setBetActionTrading(false)
                    if (fragment.isAdded) {
                        fragment.setTradeButtonEnabled(true)
                    }
                    // When the fragment is no longer added, the finished timer also triggers
                    // cleanupOnDestroy.
                    if (!fragment.isAdded) {
                        fragment.cleanupOnDestroy()
                    }
                }
            }
        }
    }
}
