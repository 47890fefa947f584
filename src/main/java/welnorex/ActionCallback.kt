/*
 * Routes two-argument callbacks to one of four handlers chosen by kind, casting the target and
 * both arguments to the types that handler expects. Kind 0 stores a ready billing connector on a
 * course detail fragment and queries its product. Kind 1 filters a practice bet against the
 * practice condition. Kind 2 settles a trading bet's balance, win streak and dialogs. Any other
 * kind launches a splash billing task on an IO scope. Arguments of the wrong type make the casts
 * in invoke throw ClassCastException before any handler runs.
 */
package welnorex

import app.trade.chart.BetNotifyAction
import app.trade.chart.ChartAction
import com.brilaria.test.model.Bet
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.brilaria.test.ui.splash.SplashActivity
import trade.ui.CloseBetDialog
import app.dialogs.ActionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.billing.BillingConnector
import app.trade.practice.PracticeFragmentV3
import splash.SplashBillingTask
import app.util.Logger

class ActionCallback(
    private val target: Any,
    private val kind: Int
) : (Any?, Any?) -> Unit {

  override fun invoke(o: Any?, o1: Any?) {
    when (kind) {
      0 -> handleBilling(o as Boolean, o1 as BillingConnector)
      1 -> handlePractice(o as Bet, o1 as Int)
      2 -> handleTrading(o as Bet, o1 as Boolean)
      else -> handleSplashBilling(o as Boolean, o1 as BillingConnector)
    }
  }

  private fun handleBilling(z: Boolean, billing: BillingConnector) {
    val fragment = target as CourseDetailFragment
    // A false flag leaves fragment.state untouched, so a connection that failed never replaces an
    // earlier connector.
    if (z) {
      fragment.state = billing
      // launchPurchase reads state with !!, so the assignment above must come first.
      CourseDetailFragment.launchPurchase(fragment)
    }
  }

  private fun handleSplashBilling(z: Boolean, billing: BillingConnector) {
    Logger.launch(
        CoroutineScope(Dispatchers.IO), null, SplashBillingTask(target as SplashActivity, z, billing, null), 3)
  }

  private fun handlePractice(bet: Bet, seconds: Int) {
    val practice = target as PracticeFragmentV3
    val condition = practice.practice.condition
    // A null condition field means no constraint; with betSeconds 60, only a 60-second bet passes.
    val secondsOK = condition.betSeconds == null || condition.betSeconds == seconds
    val betSecondsMax = condition.betSecondsMax
    // The maximum is inclusive: with betSecondsMax 30, a 30-second bet passes and a 31-second bet
    // fails.
    val maxSecondsOK = betSecondsMax == null || seconds <= betSecondsMax
    val amountOK = condition.betAmount == null || condition.betAmount == bet.amount
    val directionOK = condition.isUp == null || condition.isUp == bet.isUp
    val indicatorOK =
        if (condition.indicatorType != null) {
          // Passes when any active indicator has the required type; the outcome is logged either
          // way.
          val contains = practice.app.activeIndicators.any { it.setting.type == condition.indicatorType }
          Logger.log(practice.logPrefix + "Indicator contains ${condition.indicatorType} = $contains")
          contains
        } else {
          true
        }
    // The bet is recorded only when all five checks pass.
    if (secondsOK &&
        maxSecondsOK &&
        amountOK &&
        directionOK &&
        indicatorOK) {
      practice.bets.add(bet)
    }
    // Goals are rechecked after every bet, including rejected ones.
    practice.checkPracticeGoals()
  }

  private fun handleTrading(bet: Bet, won: Boolean) {
    val trading = target as TradingFragmentV3
    try {
      // The result is saved before the balance or streak changes.
      trading.app.saveBetResult(trading.app.currentInstr.label, bet, won, trading.app.currentInstr)
      if (won) {
        // A win credits twice the stake: a 50 bet adds 100.
        trading.app.addBalance(bet.amount * 2)
        trading.winStreak++
        if (trading.winStreak == 3) {
          trading.winStreak = 0
          Logger.log("winStreakUrl: " + trading.app.winStreakUrl)
          val url = trading.app.winStreakUrl
          if (!url.isNullOrEmpty() &&
              !trading.parentActivity.isDestroyed &&
              !trading.preferences.getBoolean("tagWinStreakDialog", false)) {
            // The flag is stored before the dialog opens, so the dialog appears at most once while
            // the preference is kept.
            trading.preferences.edit().putBoolean("tagWinStreakDialog", true).apply()
            ActionDialog(trading.parentActivity, ChartAction(trading, 4), 3)
          }
        }
      } else {
        // The low-balance report fires once: a balance of 149 triggers it, 150 does not. commit
        // writes the flag synchronously before the report.
        val shouldSend =
            trading.app.user.balance < 150 && !trading.preferences.getBoolean("limit_send", false)
        if (shouldSend) {
          trading.preferences.edit().putBoolean("limit_send", true).commit()
          trading.app.onLowBalance(trading.app.user.balance)
        }
        // Any loss breaks the streak.
        trading.winStreak = 0
      }
      // The UI refreshes before the result dialog; any exception here is swallowed, and balance
      // changes already made stay in place.
      trading.updateUi()
      if (!trading.parentActivity.isDestroyed) {
        CloseBetDialog(
            trading.parentActivity, won, trading.app.currentInstr, bet.amount, BetNotifyAction(bet, won))
      }
    } catch (e: Exception) {
      // Failures while showing the bet result are ignored.
    }
  }
}
