/*
 * Click handler for the settings dialog's width and colour options. The mode picks the value: 0 to
 * 4 set widths from 0.5 to 2.5 in steps of 0.5, 5 to 7 set fixed colours, and any other mode sets
 * the last colour. Each branch writes into the dialog's indicator, then asks the dialog to redraw
 * that part.
 */
package trade.ui

import android.view.View
import app.databinding.IndicatorSettingsBindingBase

class LineStyleClickListener(
    private val mode: Int,
    private val dialog: IndicatorSettingsDialog,
    private val binding: IndicatorSettingsBindingBase
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                dialog.indicator.setting.width = 0.5f
                dialog.updateWidth(binding)
            }
            1 -> {
                dialog.indicator.setting.width = 1.0f
                dialog.updateWidth(binding)
            }
            2 -> {
                dialog.indicator.setting.width = 1.5f
                dialog.updateWidth(binding)
            }
            3 -> {
                dialog.indicator.setting.width = 2.0f
                dialog.updateWidth(binding)
            }
            4 -> {
                // 2.5f has no exact case in updateWidth, so it shows through that method's
                // fallback size ind_width5.
                dialog.indicator.setting.width = 2.5f
                dialog.updateWidth(binding)
            }
            5 -> {
                dialog.indicator.setting.color = "#FF4B55"
                dialog.applyColorTint(binding)
            }
            6 -> {
                dialog.indicator.setting.color = "#21BF72"
                dialog.applyColorTint(binding)
            }
            7 -> {
                dialog.indicator.setting.color = "#0094FF"
                dialog.applyColorTint(binding)
            }
            else -> {
                dialog.indicator.setting.color = "#FFFFFF"
                dialog.applyColorTint(binding)
            }
        }
    }
}
