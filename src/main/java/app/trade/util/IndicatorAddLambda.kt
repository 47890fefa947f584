package app.trade.util

import android.content.Context
import android.view.View
import app.databinding.IndicatorsBindingBase
import com.brilaria.test.App
import app.dialogs.ActionDialog
import com.brilaria.test.model.Indicator
import app.util.Logger

/**
 * Accepts an indicator set up from the catalogue: a copy joins the active ones, which are saved,
 * counted on the badge and drawn.
 */
class IndicatorAddLambda(
    private val indicators: ArrayList<Indicator>,
    private val binding: IndicatorsBindingBase,
    private val context: Context,
    private val owner: ActionDialog,
    private val kind: Int
) : (Indicator) -> Unit {
    override fun invoke(indicator: Indicator) {
        indicators.add(indicator.copy())
        saveActive(indicators, binding, context)
        owner.callback.invoke()
    }
}

// Saves the active indicators under tagActiveIndicators and shows their count on the badge.
fun saveActive(indicators: ArrayList<Indicator>, binding: IndicatorsBindingBase, context: Context) {
    binding.titleText.text = indicators.size.toString()
    binding.titleText.visibility = if (indicators.size == 0) View.GONE else View.VISIBLE
    context.getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString("tagActiveIndicators", Logger.toJson(indicators)).apply()
}
