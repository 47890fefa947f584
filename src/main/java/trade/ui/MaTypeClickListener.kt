package trade.ui

import android.view.View
import app.databinding.IndicatorSettingsBindingBase
import app.util.Logger

/**
 * Sets the moving-average type from the mode: 0 is SMA, 1 is EMA and any other mode is SMMA.
 * Logger.hideKeyboard is called on the period field from the first binding, while the buttons are
 * redrawn from settingsBinding, so the caller decides which binding each step uses.
 */
class MaTypeClickListener(
    private val mode: Int,
    private val binding: IndicatorSettingsBindingBase,
    private val dialog: IndicatorSettingsDialog,
    private val settingsBinding: IndicatorSettingsBindingBase
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                Logger.hideKeyboard(binding.etPeriod)
                dialog.indicator.setting.type = "SMA"
                // updateMaButtons reads the type just written, so this call must follow the
                // assignment.
                dialog.updateMaButtons(settingsBinding)
            }
            1 -> {
                Logger.hideKeyboard(binding.etPeriod)
                dialog.indicator.setting.type = "EMA"
                dialog.updateMaButtons(settingsBinding)
            }
            else -> {
                Logger.hideKeyboard(binding.etPeriod)
                dialog.indicator.setting.type = "SMMA"
                dialog.updateMaButtons(settingsBinding)
            }
        }
    }
}
