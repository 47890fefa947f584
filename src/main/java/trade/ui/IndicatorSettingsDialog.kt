/*
 * Full-screen bottom dialog for editing one indicator's settings. It builds and shows itself on
 * construction, then posts DialogSetup to run after layout. The click listeners change fields of
 * the shared indicator and then call applyColorTint, updateMaButtons or updateWidth, so the view
 * always reflects the indicator's current setting.
 */
package trade.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.dialogs.DialogSetup
import app.databinding.IndicatorSettingsBindingBase
import com.brilaria.test.model.Indicator
import com.tradingcourses.learnhowtoinvest.R

class IndicatorSettingsDialog(
    context: Context,
    var indicator: Indicator,
    val isEditing: Boolean,
    val onAccept: (Indicator) -> Unit
) : Dialog(context, R.style.AppBottomSheetDialog) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val binding = DataBindingUtil.inflate<IndicatorSettingsBindingBase>(LayoutInflater.from(context), R.layout.dialog_indicator_settings, null, false)
        setContentView(binding.root)
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val displayMetrics = (context as Activity).resources.displayMetrics
        val height = displayMetrics.heightPixels * 1
        window?.setLayout(displayMetrics.widthPixels * 1, height)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        // ADJUST_PAN moves the window up for the keyboard instead of resizing the full-height
        // layout.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.root.post(
            DialogSetup(this, binding, context, 25)
        )
        show()
    }

    /**
     * Every state gets the same colour, so the swatch looks the same whether enabled, pressed or
     * unchecked. parseColor throws IllegalArgumentException on a malformed colour string. The
     * period panel is closed after a pick.
     */
    fun applyColorTint(binding: IndicatorSettingsBindingBase) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )
        val colors = intArrayOf(
            Color.parseColor(indicator.setting.color),
            Color.parseColor(indicator.setting.color),
            Color.parseColor(indicator.setting.color),
            Color.parseColor(indicator.setting.color)
        )
        val colorStateList = ColorStateList(states, colors)
        binding.colorView.backgroundTintList = colorStateList
        binding.periodLayout.visibility = View.GONE
    }

    /**
     * Clears all three highlights first so only one type shows as selected. An unknown type hides
     * the type row and its title.
     */
    fun updateMaButtons(binding: IndicatorSettingsBindingBase) {
        binding.smaText.backgroundTintList = null
        binding.emaText.backgroundTintList = null
        binding.smmaText.backgroundTintList = null
        binding.titleText.visibility = View.VISIBLE
        binding.typesLayout.visibility = View.VISIBLE
        when (indicator.setting.type) {
            "EMA" -> binding.emaText.backgroundTintList = context.getColorStateList(R.color.candle_blue)
            "SMA" -> binding.smaText.backgroundTintList = context.getColorStateList(R.color.candle_blue)
            "SMMA" -> binding.smmaText.backgroundTintList = context.getColorStateList(R.color.candle_blue)
            else -> {
                binding.typesLayout.visibility = View.GONE
                binding.titleText.visibility = View.GONE
            }
        }
    }

    /**
     * Only exact widths map to their own sizes, for example 1.5f gives ind_width3. Any other
     * value, 2.5f included, falls to ind_width5. The width panel closes after the choice.
     */
    fun updateWidth(binding: IndicatorSettingsBindingBase) {
        val params: ViewGroup.LayoutParams = binding.widthView.layoutParams
        val linePx = context.resources.getDimensionPixelSize(
            when (indicator.setting.width) {
                0.5f -> R.dimen.ind_width1
                1.0f -> R.dimen.ind_width2
                1.5f -> R.dimen.ind_width3
                2.0f -> R.dimen.ind_width4
                else -> R.dimen.ind_width5
            }
        )
        params.height = linePx
        binding.widthView.layoutParams = params
        binding.widthLayout.visibility = View.GONE
    }
}
