/*
 * Dispatches taps on the trading screen by the kind fixed at construction, so each view gets its
 * own instance of the same class. Some branches call straight into the fragment to place bets,
 * step duration or amount, show dialogs or show reward ads. Others act on shared fragment state
 * such as chartType, betLines and the two chart controllers. The partner-link kinds check
 * partnerUrl first; when it is empty, they finish the activity and restart from the splash screen
 * instead of opening anything.
 */
package app.trade.chart

import trade.ui.AmountCancelListener
import trade.ui.AmountPostRunnable
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.chart.BetChart
import app.chart.CandleChartController
import app.chart.SessionHolder
import com.brilaria.test.ui.SelectionListener
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.brilaria.test.ui.main.chart.closed.ClosedDealsActivity
import com.brilaria.test.ui.splash.SplashActivity
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.TradeScreenBindingBase
import app.dialogs.ActionDialog
import app.util.Logger
import java.util.concurrent.TimeUnit

class ChartClickHandler(private val fragment: TradingFragmentV3, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.app.logDealCreated()
                fragment.placeBet(false)
            }
            1 -> {
                fragment.app.logDealCreated()
                fragment.placeBet(true)
            }
            2 -> {
                // Switches between the candle chart and the line chart, carrying the open bets over
                val binding = fragment.binding as TradeScreenBindingBase
                val historyImage = binding.historyImage
                if (fragment.chartType == "typeCandle") {
                    historyImage.setImageResource(R.drawable.ic_candle_chart)
                } else {
                    historyImage.setImageResource(R.drawable.ic_line_chart)
                }

                // Bets are read from the chart that is showing now, before either controller is
                // replaced, so they survive the switch.
                val savedBetLines = if (fragment.chartType == "typeCandle") {
                    fragment.candleChart.bets
                } else {
                    fragment.lineChart.betLines
                }
                val interval = fragment.candleIntervalMillis

                val oldCandleView = binding.chartCandle
                // Both controllers are rebuilt on the existing views, and those views are cleared,
                // so neither keeps candles or dots from before the switch.
                fragment.candleChart = CandleChartController(interval, oldCandleView)
                oldCandleView.clear()

                val oldLineView = binding.chartLine
                fragment.lineChart = BetChart(fragment.candleIntervalMillis, oldLineView)
                oldLineView.clear()

                // The views swap visibility. If the candle view was VISIBLE, the line view becomes
                // VISIBLE and the candle view GONE, and the reverse happens when the candle view
                // was hidden.
                oldLineView.visibility = oldCandleView.visibility
                oldCandleView.visibility = if (oldCandleView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                // Only the exact value typeLine maps to typeCandle; typeCandle or any other string
                // becomes typeLine.
                fragment.chartType = if (fragment.chartType == "typeLine") "typeCandle" else "typeLine"

                // The saved bets go to the new chart and to fragment.betLines, which the bet timer
                // settles, so both hold the same list.
                if (fragment.chartType == "typeCandle") {
                    fragment.candleChart.bets = savedBetLines
                    fragment.betLines = savedBetLines
                    fragment.candleChart.redrawBets()
                } else {
                    fragment.lineChart.betLines = savedBetLines
                    fragment.betLines = savedBetLines
                    fragment.lineChart.redrawBetLines()
                }

                // Data is requested for the new type with the unchanged interval, and the bets are
                // drawn again after that call.
                fragment.loadChartData(fragment.candleIntervalMillis, fragment.chartType)
                if (fragment.chartType == "typeCandle") {
                    fragment.candleChart.redrawBets()
                } else {
                    fragment.lineChart.redrawBetLines()
                }
            }
            3 -> {
                // The closed-deals screen opens only when the user has at least one closed deal;
                // otherwise the tap does nothing.
                if (!fragment.app.user.closedDeals.isEmpty()) {
                    fragment.startActivity(Intent(fragment.requireActivity(), ClosedDealsActivity::class.java))
                }
            }
            4 -> {
                // The two checks read partnerUrl separately. With an empty URL the activity is
                // finished and the splash screen started, and nothing is logged or opened.
                if (fragment.app.partnerUrl.isNullOrEmpty()) {
                    fragment.requireActivity().finish()
                    fragment.startActivity(Intent(fragment.requireContext(), SplashActivity::class.java))
                }
                if (!fragment.app.partnerUrl.isNullOrEmpty()) {
                    val path = fragment.app.partnerUrl!!
                    val app = fragment.app
                    val bundle = Bundle().apply {
                        // Time since the session started, truncated to seconds, is sent with the
                        // user id under real_account_click before the link is opened.
                        val timeSinceSessionMs = System.currentTimeMillis() - SessionHolder.getSession()!!.timestamp
                        val timeSinceSessionSec = TimeUnit.MILLISECONDS.toSeconds(timeSinceSessionMs)

                        putString("user_click", app.user.id)
                        putLong("user_time_app", timeSinceSessionSec)

                        Log.e("set_event_click", app.user.id)
                    }
                    app.firebaseAnalytics.logEvent("real_account_click", bundle)
                    fragment.app.logLinkFollowed(path)
                    Logger.openLink(fragment.requireContext(), path)
                }
            }
            5, 6 -> {
                fragment.showNotRealMoneyDialog()
            }
            7 -> {
                ActionDialog(fragment.requireActivity(), ChartAction(fragment, 2), 4)
            }
            8 -> {
                if (fragment.app.partnerUrl.isNullOrEmpty()) {
                    fragment.requireActivity().finish()
                    fragment.startActivity(Intent(fragment.requireContext(), SplashActivity::class.java))
                }
                if (!fragment.app.partnerUrl.isNullOrEmpty()) {
                    val path = fragment.app.partnerUrl!!
                    fragment.app.logLinkFollowed(path)
                    Logger.openLink(fragment.requireContext(), path)
                }
            }
            9 -> {
                fragment.adjustDuration(false)
            }
            10 -> {
                fragment.adjustDuration(true)
            }
            11 -> {
                fragment.adjustBetAmount(false)
            }
            12 -> {
                fragment.adjustBetAmount(true)
            }
            13 -> {
                // The starting amount is raised to the minimum. With minBetAmount 10, a betAmount
                // of 0 or 5 becomes 10, while 25 stays.
                if (fragment.betAmount == 0 || fragment.betAmount < fragment.minBetAmount) {
                    fragment.betAmount = fragment.minBetAmount
                }
                val activity = fragment.requireActivity()
                val amount = intArrayOf(fragment.betAmount)
                val onAmountChanged = SelectionListener(fragment, 16)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_amount, null, false)
                // amountInput is passed to both the cancel listener and the post runnable, so they
                // share one mutable slot. The amount is likewise a one-element array rather than a
                // plain Int.
                val amountInput = arrayOfNulls<EditText>(1)
                // 81 = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                val dialog = Logger.createDialog(activity, dialogView, false, 81)
                val window = dialog.window
                val attributes = dialog.window!!.attributes
                // The vertical offset is 20% of the screen height, e.g. 400 px on a 2000 px
                // screen. It is measured from the bottom edge because of the bottom gravity.
                attributes.y = (activity.resources.displayMetrics.heightPixels * 0.2).toInt()
                window!!.attributes = attributes
                dialog.setOnCancelListener(AmountCancelListener(amountInput))
                dialog.show()
                // Posting to the dialog view runs the runnable on the UI thread after show() has
                // been called.
                dialogView.post(AmountPostRunnable(amountInput, dialogView, amount, onAmountChanged, dialog, activity))
            }
            14 -> {
                val container = (fragment.binding as TradeScreenBindingBase).tvBalance
                fragment.showRewardAd(container)
            }
            else -> {
                // Every kind not listed above behaves like kind 8: the partner link is logged and
                // opened when set, and the app restarts from the splash screen when it is empty.
                if (fragment.app.partnerUrl.isNullOrEmpty()) {
                    fragment.requireActivity().finish()
                    fragment.startActivity(Intent(fragment.requireContext(), SplashActivity::class.java))
                }
                if (!fragment.app.partnerUrl.isNullOrEmpty()) {
                    val path = fragment.app.partnerUrl!!
                    fragment.app.logLinkFollowed(path)
                    Logger.openLink(fragment.requireContext(), path)
                }
            }
        }
    }

}
