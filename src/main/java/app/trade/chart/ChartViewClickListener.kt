/*
 * Click handler for two chart-screen controls, chosen by kind. Kind 0 builds a cancelable, centred
 * dialog from dialog_pick_timeframe and wires its three choices. Any other kind either plays the
 * reward ad right away or first shows an ActionDialog, depending on a stored flag.
 */
package app.trade.chart

import android.view.LayoutInflater
import android.view.View
import app.databinding.TradeScreenBindingBase
import app.dialogs.ActionDialog
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.tradingcourses.learnhowtoinvest.R
import app.util.Logger
import android.view.Gravity

/**
 * kind 0: the timeframe picker (20 s, 1 min, 2 min), which reloads the chart at the chosen
 * interval. kind 1: get coins, through the earn-coins note until it has been seen once.
 */
class ChartViewClickListener(
    private val fragment: TradingFragmentV3,
    private val binding: TradeScreenBindingBase,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick_timeframe, null, false)
                val dialog = Logger.createDialog(activity, dialogView, true, Gravity.CENTER)
                // Intervals are in milliseconds: 20000 for tv_s20, 60000 for tv_m1 and 120000 for
                // tv_m2. Each choice dismisses the dialog first and then reloads the chart with
                // the current chartType.
                mapOf(R.id.tv_s20 to 20000L, R.id.tv_m1 to 60000L, R.id.tv_m2 to 120000L).forEach { (id, interval) ->
                    dialogView.findViewById<View>(id).setOnClickListener {
                        dialog.dismiss()
                        fragment.loadChartData(interval, fragment.chartType)
                    }
                }
                dialog.show()
            }
            else -> {
                // The flag is read with a default of false, so each tap opens the note dialog
                // until something stores true; this listener never writes it.
                if (fragment.preferences.getBoolean("tagCoinsNoteWatched", false)) {
                    fragment.showRewardAd(binding.tvBalance)
                } else {
                    ActionDialog(fragment.requireActivity(), ChartPostHandler(fragment, binding, 0), 0)
                }
            }
        }
    }
}
