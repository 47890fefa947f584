/*
 * Reacts to an indicator being toggled in the panel's list. Kind 0 only opens the settings dialog
 * in add mode for an unchecked item. Any other kind opens the dialog in edit mode for an unchecked
 * item, or removes a checked one and tells the owner. In the non-zero kind it then updates the
 * count label, saves the list as JSON in shared preferences and refreshes the list.
 */
package trade.ui

import android.content.Context
import android.view.View
import app.databinding.IndicatorsBindingBase
import app.dialogs.ActionDialog
import app.trade.util.AddIndicatorAction
import app.trade.util.IndicatorAddLambda
import com.brilaria.test.model.Indicator
import app.util.Logger

class IndicatorToggleHandler(
    private val kind: Int,
    private val context: Context,
    private val indicators: ArrayList<Indicator>,
    private val owner: ActionDialog,
    private val binding: IndicatorsBindingBase
) : Function2<Indicator, Boolean, Unit> {
    override fun invoke(indicator: Indicator, isChecked: Boolean) {
        if (kind == 0) {
            // A checked item does nothing in this mode.
            if (!isChecked) IndicatorSettingsDialog(
                context,
                indicator,
                false,
                IndicatorAddLambda(indicators, binding, context, owner, 1)
            )
        } else {
            if (!isChecked) IndicatorSettingsDialog(
                context, indicator, true,
                AddIndicatorAction(indicators, indicator, owner, binding, context, 1)
            ) else {
                // Removal uses the Indicator's equals, so only the first matching entry goes.
                indicators.remove(indicator)
                owner.callback.invoke()
            }
            binding.run {
                // This runs whether or not the dialog was opened, so the saved list is the one
                // held before the user accepts any edit. For example, removing one of three leaves
                // "2", and an empty list hides the label.
                titleText.text = indicators.size.toString()
                titleText.visibility = if (indicators.size == 0) View.GONE else View.VISIBLE
                context.getSharedPreferences(
                    "TRADE_APP_PREFERENCES", Context.MODE_PRIVATE
                ).edit()
                    .putString("tagActiveIndicators", Logger.toJson(indicators))
                    .apply()
                val adapter = recyclerView.adapter
                // The recycler must already have an adapter, otherwise this throws.
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
