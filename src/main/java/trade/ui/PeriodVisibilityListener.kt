/*
 * Toggles one panel of the settings view: mode 0 toggles the period panel, and any other mode
 * toggles the width panel. Each click first calls Logger.hideKeyboard on the period field.
 */
package trade.ui

import android.view.View
import app.databinding.IndicatorSettingsBindingBase
import app.util.Logger

class PeriodVisibilityListener(
    private val mode: Int,
    private val binding: IndicatorSettingsBindingBase
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 0) {
            Logger.hideKeyboard(binding.etPeriod)
            binding.apply {
                val layout = periodLayout
                // Only GONE turns into VISIBLE; a panel that is VISIBLE or INVISIBLE becomes GONE.
                layout.visibility = if (layout.visibility == View.GONE)
                    View.VISIBLE else View.GONE
            }
        } else {
            Logger.hideKeyboard(binding.etPeriod)
            binding.apply {
                val width = widthLayout
                width.visibility = if (width.visibility == View.GONE)
                    View.VISIBLE else View.GONE
            }
        }
    }
}
