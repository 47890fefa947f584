/*
 * Handles clicks that need four captured values, cast according to kind. Kind 0 pins the player to
 * one chosen track with a selection override and closes the settings popup. Kind 1 recolors the
 * indicators screen and fills its list through a new adapter. Any other kind reads a period from a
 * settings dialog and saves it, unless an indicator of the same type is already active; in that
 * case it shows a toast instead.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.view.View
import app.databinding.IndicatorSettingsBindingBase
import app.databinding.IndicatorsBindingBase
import app.dialogs.ActionDialog
import app.ui.adapters.IndicatorTaskAdapter
import com.google.common.collect.ImmutableList
import com.brilaria.test.App
import com.brilaria.test.model.Indicator
import com.tradingcourses.learnhowtoinvest.R
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import trade.ui.IndicatorSettingsDialog
import trade.ui.IndicatorToggleHandler
import app.util.Logger

class MultiClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val target = first as TrackSelectionAdapter
                val player = second as Player
                val trackGroups = third as TrackGroup
                val expandedAdaptiveSetting = fourth as TrackInformation
                if (player.isCommandAvailable(29)) {
                    val builder = player.trackSelectionParameters.buildUpon()
                    // The override pins the single track at trackIndex within the group, and the
                    // type is then enabled so the override takes effect even if that type had been
                    // disabled.
                    builder.addOverride(
                        TrackSelectionOverride(
                            trackGroups,
                            ImmutableList.of(expandedAdaptiveSetting.trackIndex)
                        )
                    )
                    builder.setTrackTypeDisabled(expandedAdaptiveSetting.trackGroup.mediaTrackGroup.type, false)
                    player.trackSelectionParameters = builder.build()
                    (target as TrackTypeSelectionAdapter).run {
                        when (variant) {
                            0 -> {
                                controlPanel.settingsAdapter.subTexts[1] = expandedAdaptiveSetting.trackName
                            }
                        }
                    }
                    target.panel.settingsWindow.dismiss()
                }
            }
            1 -> {
                (first as IndicatorsBindingBase).run {
                    val context = second as Context
                    val list = third as ArrayList<Indicator>
                    val dialog = fourth as ActionDialog
                    containerLayout.backgroundTintList = context.getColorStateList(R.color.candle_blue)
                    subtitleText.backgroundTintList = null
                    // The adapter and the toggle handler share one list, so toggles made through
                    // the handler change the same items the adapter displays.
                    val adapter = IndicatorTaskAdapter(
                        list,
                        true,
                        IndicatorToggleHandler(1, context, list, dialog, this)
                    )
                    recyclerView.adapter = adapter
                }
            }
            else -> {
                (first as IndicatorSettingsBindingBase).run {
                    val context = second as Context
                    val isOldIndicator = third as IndicatorSettingsDialog
                    val indicator = fourth as Indicator
                    // An empty period field is set to 10, so the later toInt receives a number;
                    // other text that is not a whole number still makes toInt throw.
                    val isFailedParse = periodEdit.text.toString().isEmpty()
                    if (isFailedParse) {
                        periodEdit.setText("10")
                    }
                    // The search runs over the app-wide active list and matches on the setting
                    // type of the dialog's own indicator, not the type of fourth.
                    val active =
                        ((context as Activity).application as App).activeIndicators.find {
                            (it as Indicator).setting.type == isOldIndicator.indicator.setting.type
                        }
                    val indicatorExisting = active != null

                    // Example: adding a new indicator (isEditing false) whose type is already
                    // active shows the toast. Editing an active indicator while fourth has the
                    // same type saves it. Editing while fourth has a different type, and the
                    // dialog's type is active, shows the toast.
                    if (indicatorExisting && (!isOldIndicator.isEditing || isOldIndicator.indicator.setting.type != indicator.setting.type)) {
                        context.getString(R.string.indicator_exist).run {
                            Logger.showToast(context, this)
                        }
                    } else {
                        // Only this branch writes the period. It writes into the dialog's
                        // indicator before onAccept receives it, and the dialog is closed last.
                        isOldIndicator.indicator.setting.period =
                            periodEdit.text.toString().toInt()
                        isOldIndicator.onAccept.invoke(isOldIndicator.indicator)
                        isOldIndicator.cancel()
                    }
                }
            }
        }
    }
}
