package app.trade.util

import android.content.Context
import app.databinding.IndicatorsBindingBase
import app.dialogs.ActionDialog
import com.brilaria.test.model.Indicator

/**
 * Accepts the new settings of an active indicator: it takes the old one's place, the list is
 * saved and shown again, and the chart redraws.
 */
class AddIndicatorAction(
    private val indicators: ArrayList<Indicator>,
    private val old: Indicator,
    private val owner: ActionDialog,
    private val binding: IndicatorsBindingBase,
    private val context: Context,
    private val kind: Int
) : (Indicator) -> Unit {
    override fun invoke(indicator: Indicator) {
        val index = indicators.indexOf(old)
        if (index >= 0) indicators[index] = indicator else indicators.add(indicator)
        saveActive(indicators, binding, context)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        owner.callback.invoke()
    }
}
