/*
 * Handles a click on the panel that lists every indicator. It sets the subtitle to the blue tint,
 * clears the container's tint, and installs a new adapter whose toggles use handler kind 0. In
 * that mode an unchecked indicator opens the settings dialog so it can be added to the active
 * list.
 */
package trade.ui

import android.content.Context
import android.view.View
import app.databinding.IndicatorsBindingBase
import app.dialogs.ActionDialog
import app.ui.adapters.IndicatorTaskAdapter
import com.brilaria.test.model.Indicator
import com.tradingcourses.learnhowtoinvest.R

class IndicatorPanelClickListener(
    private val binding: IndicatorsBindingBase,
    private val context: Context,
    private val indicators: ArrayList<Indicator>,
    private val activeIndicators: ArrayList<Indicator>,
    private val owner: ActionDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        binding.run {
            subtitleText.backgroundTintList =
                context.getColorStateList(R.color.candle_blue)
            containerLayout.backgroundTintList = null
            // The false flag and kind 0 together mean this list adds indicators; the active list
            // is what the add action receives.
            val indicatorAdapter = IndicatorTaskAdapter(
                indicators, false, IndicatorToggleHandler(0, context, activeIndicators, owner, binding)
            )
            recyclerView.adapter = indicatorAdapter
        }
    }
}
