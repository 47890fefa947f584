/*
 * Reacts to network results and failures for the trading fragment, with the kind choosing the
 * reaction. Kind 2 stores the returned instrument with its flag set to true, refreshes the
 * instrument UI and reloads the chart. Kind 0 only logs a Retrofit response. Errors lead to a
 * dialog whose action reloads the chart.
 */
package app.trade.chart

import com.brilaria.test.model.CurrentInstr
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import app.dialogs.ActionDialog
import app.util.Logger
import retrofit2.Response
import kotlin.Unit

class ChartResultHandler(private val fragment: TradingFragmentV3, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        when (kind) {
            0 -> {
                val res = response as Response<*>
                Logger.log("--fcmON $res")
                if (!res.isSuccessful && fragment.isAdded) {
                    Logger.log("--fcmON response: $res")
                }
            }
            1 -> {
                // The cast gives the argument the static type Throwable, so the call resolves to
                // the overload below rather than back to this method.
                invoke((response as Throwable))
            }
            2 -> {
                val instr = response as CurrentInstr
                fragment.app.currentInstr = CurrentInstr(instr.label, instr.type, true)
                fragment.updateInstrumentUi(true)
                fragment.loadChartData(fragment.candleIntervalMillis, fragment.chartType)
            }
            else -> {
                invoke((response as Throwable))
            }
        }
    }

    fun invoke(e: Throwable) {
        when (kind) {
            1 -> {
                // The dialog is shown only while the fragment is added, since requireActivity
                // throws when the fragment is not attached. ChartAction kinds 1 and 3 both reload
                // the chart with the current interval and type.
                if (fragment.isAdded) {
                    ActionDialog(fragment.requireActivity(), ChartAction(fragment, 1), 1)
                }
            }
            else -> {
                if (fragment.isAdded) {
                    ActionDialog(fragment.requireActivity(), ChartAction(fragment, 3), 1)
                }
            }
        }
    }

}
