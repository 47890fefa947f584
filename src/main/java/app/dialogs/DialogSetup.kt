/*
 * Runs once as a posted Runnable to wire a dialog's views after its layout is attached; kind
 * decides how owner, a and b are cast, and a kind other than 23, 24 or 25 does nothing. Each
 * branch reads its starting state from the owner dialog and installs listeners that call back into
 * it, so the owner must be fully built before the post runs.
 */
package app.dialogs

import android.content.Context
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.databinding.FeedbackBaseBinding
import app.databinding.IndicatorSettingsBindingBase
import app.databinding.IndicatorsBindingBase
import app.listeners.MultiClickListener
import com.brilaria.test.App
import com.brilaria.test.model.Indicator
import com.brilaria.test.model.IndicatorSetting
import com.brilaria.test.model.defaultColor
import com.brilaria.test.model.defaultPeriod
import com.brilaria.test.model.defaultWidth
import com.brilaria.test.model.typeNone
import com.brilaria.test.model.typeSMA
import com.tradingcourses.learnhowtoinvest.R
import trade.ui.IndicatorPanelClickListener
import trade.ui.IndicatorSettingsDialog
import trade.ui.LineStyleClickListener
import trade.ui.MaTypeClickListener
import trade.ui.PeriodVisibilityListener

/**
 * The setup of a shown dialog, posted to the dialog's root. kind 23: the
 * feedback form (owner: FeedbackDialog, a and b: its FeedbackBaseBinding); send hands the typed text
 * to the dialog's callback, the counter follows the text, the icon cancels. kind 24: the
 * indicators dialog (owner: ActionDialog, a: its Context, b: its IndicatorsBindingBase), with the
 * catalogue tab and the active tab. kind 25: an indicator's settings (owner: IndicatorSettingsDialog,
 * a: its IndicatorSettingsBindingBase, b: its Context).
 */
class DialogSetup(private val owner: Any, private val a: Any, private val b: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val dialog = owner as FeedbackDialog
                val binding = b as FeedbackBaseBinding
                // The counter starts at "0" because doAfterTextChanged only reacts to later edits;
                // from then on it shows the text's length, or 0 if the editable is null.
                binding.countText.text = "0"
                binding.feedbackEdit.doAfterTextChanged { binding.countText.text = "${it?.length ?: 0}" }
                binding.cancelIcon.setOnClickListener { dialog.cancel() }
                // Whitespace-only input is ignored: trimming leaves it empty, so the callback is
                // not called and the dialog stays open. Input "  hi " sends "hi".
                binding.submitButton.setOnClickListener {
                    val text = binding.feedbackEdit.text.toString().trim()
                    if (text.isNotEmpty()) {
                        // The cast is unchecked, so a callback of another function type fails only
                        // when the first text is submitted, not during setup.
                        @Suppress("UNCHECKED_CAST")
                        (dialog.callback as (String) -> Unit).invoke(text)
                        dialog.cancel()
                    }
                }
            }
            24 -> {
                val dialog = owner as ActionDialog
                val context = a as Context
                val binding = b as IndicatorsBindingBase
                // The same active list object is handed to both listeners below, so changes made
                // through one tab are seen by the other.
                val active = ((context.applicationContext) as App).activeIndicators
                val titles = context.resources.getStringArray(R.array.indicators_title)
                val descs = context.resources.getStringArray(R.array.indicators_desc)
                // The catalogue: the moving averages (strIndex 0) and the rate of change (strIndex 1).
                val all = arrayListOf(
                    Indicator(titles[0], descs[0], IndicatorSetting(typeSMA, defaultPeriod, defaultColor, defaultWidth), false),
                    Indicator(titles[1], descs[1], IndicatorSetting(typeNone, defaultPeriod, defaultColor, defaultWidth), false)
                )
                // The badge shows the number of active indicators and is hidden at zero, the same
                // rule saveActive applies after every change.
                binding.titleText.text = active.size.toString()
                binding.titleText.visibility = if (active.isEmpty()) View.GONE else View.VISIBLE
                binding.subtitleText.setOnClickListener(IndicatorPanelClickListener(binding, context, all, active, dialog))
                binding.containerLayout.setOnClickListener(MultiClickListener(binding, context, active, dialog, 1))
                (if (active.isEmpty()) binding.subtitleText else binding.containerLayout).performClick()
            }
            25 -> {
                val dialog = owner as IndicatorSettingsDialog
                val binding = a as IndicatorSettingsBindingBase
                val context = b as Context
                // The period text and the type, colour and width states are filled from the
                // dialog's indicator before any listener here is attached.
                binding.periodEdit.setText(dialog.indicator.setting.period.toString())
                dialog.updateMaButtons(binding)
                dialog.applyColorTint(binding)
                dialog.updateWidth(binding)
                // Each view's position in this list becomes its mode: smaText 0, emaText 1,
                // smmaText 2, so reordering the list changes which type each text selects.
                listOf(binding.smaText, binding.emaText, binding.smmaText).forEachIndexed { mode, view ->
                    view.setOnClickListener(MaTypeClickListener(mode, binding, dialog, binding))
                }
                // Modes again come from list position: 0 to 4 for the width frames and 5 to 8 for
                // the colour frames, so inserting a frame shifts the mode of every frame after it.
                listOf(binding.widthFrame1, binding.widthFrame2, binding.widthFrame3, binding.widthFrame4, binding.widthFrame5,
                    binding.colorFrame1, binding.colorFrame2, binding.colorFrame3, binding.colorFrame4).forEachIndexed { mode, view ->
                    view.setOnClickListener(LineStyleClickListener(mode, dialog, binding))
                }
                binding.colorPickedLayout.setOnClickListener(PeriodVisibilityListener(0, binding))
                binding.widthPickedLayout.setOnClickListener(PeriodVisibilityListener(1, binding))
                // Accept passes both the dialog and its indicator to MultiClickListener with mode
                // 2, whereas kind 24 uses mode 1 for the active tab.
                binding.acceptButton.setOnClickListener(MultiClickListener(binding, context, dialog, dialog.indicator, 2))
            }
        }
    }
}
