/*
 * Dispatches a click to one of many screen actions chosen by the kind given at construction, after
 * casting target to the type that kind expects. The player cases copy the track selection
 * parameters, change the copy and assign it back, but only when the player is non-null and allows
 * command 29; they then close the settings popup. The other cases clear or unmask input fields,
 * move back or forward between screens, run and close dialogs, or toggle the trade screen's
 * instrument list. A target of the wrong type for its kind makes the cast throw.
 */
package app.listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.auth.ResetPasswordFragment
import app.databinding.TradeScreenBindingBase
import app.dialogs.ActionDialog
import app.dialogs.FeedbackDialog
import app.dialogs.SecondaryActionDialog
import app.lesson.LessonFragment
import app.auth.SignInFragment
import com.google.android.material.datepicker.l_2
import com.brilaria.test.ui.main.chart.closed.ClosedDealsActivity
import com.tradingcourses.learnhowtoinvest.R
import welnorex.ChangeCourseListFragment
import welnorex.CourseDetailFragment
import inputfield.ClearableInput
import inputfield.FadingPanel
import inputfield.PasswordToggle
import androidx.media3.common.Player
import onboarding.OnBoardingFragment
import trade.ui.IndicatorSettingsDialog

/**
 * Nothing checks that target and kind belong together before the cast, so each caller must pair
 * them correctly.
 */
class ClickActionListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as TrackTypeSelectionAdapter
                val fragment = target.controlPanel
                val player = fragment.player
                if (player != null && player.isCommandAvailable(29)) {
                    // TrackSelectionParameters is immutable, so changes go through buildUpon and
                    // take effect only when the built copy is assigned back to the player.
                    val parameters = player.trackSelectionParameters
                    val builder = parameters.buildUpon()
                    // Drops any per-track override for type 1 and keeps that type enabled, so the
                    // track selector chooses again. Row 1 of the settings list is then labeled
                    // with the auto-selection string.
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    player.trackSelectionParameters = builder.build()
                    fragment.settingsAdapter.subTexts[1] = fragment.resources.getString(R.string.exo_track_selection_auto)
                    fragment.settingsWindow.dismiss()
                }
            }
            1 -> {
                target as SettingViewHolder
                // bindingAdapterPosition is -1 (NO_POSITION) while the holder is unbound; that
                // value, like any row past 1, falls through to dismiss.
                val position = target.bindingAdapterPosition

                val fragment = target.panel
                val view = fragment.settingsButton

                when (position) {
                    // settingsButton is asserted non-null for rows 0 and 1, so a null anchor throws
                    // here.
                    0 -> fragment.displaySettingsWindow(fragment.playbackSpeedAdapter, view!!)
                    1 -> fragment.displaySettingsWindow(fragment.audioTrackSelectionAdapter, view!!)
                    else -> fragment.settingsWindow.dismiss()
                }
            }
            2 -> {
                target as TrackTypeSelectionAdapter
                val fragment = target.controlPanel
                val player = fragment.player
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.trackSelectionParameters
                    val builder = parameters.buildUpon()
                    // Clears the overrides for type 3, and the flags below leave 0x2 as the only
                    // text flag the selector still considers.
                    builder.clearOverridesOfType(3)
                    // every flag bit set except 0x2
                    builder.setIgnoredTextSelectionFlags(-3)
                    player.trackSelectionParameters = builder.build()
                    fragment.settingsWindow.dismiss()
                }
            }
            3 -> {
                target as l_2
                target.k()
                throw NullPointerException()
            }
            4 -> {
                target as ClearableInput
                // Does nothing when the input has no EditText; otherwise it empties the text and
                // lets the widget update its icon for the empty field.
                target.editText?.run {
                    text?.clear()
                    target.refreshIconState()
                }
            }
            5 -> {
                target as FadingPanel
                target.onIconClicked()
            }
            6 -> {
                target as PasswordToggle
                target.editText?.run {
                    // selectionEnd is saved before the swap so the cursor can be put back
                    // afterward; it is -1 when there is no selection, and the check below then
                    // skips the restore.
                    val cursorPos = selectionEnd
                    // A PasswordTransformationMethod means the text is masked and a null method
                    // shows plain text, so each click flips between the two.
                    val masked: Boolean = (target.editText?.transformationMethod is PasswordTransformationMethod)
                    target.editText?.transformationMethod =
                        if (masked) null else PasswordTransformationMethod.getInstance()
                    if (cursorPos >= 0) {
                        target.editText?.setSelection(cursorPos)
                    }
                    target.refreshIconState()
                }
            }
            7 -> {
                target as OnBoardingFragment
                target.showFragment(SignInFragment(), true)
            }
            8 -> {
                target as ResetPasswordFragment
                val supportFragmentManager = target.parentActivity.supportFragmentManager
                // pops the top back stack entry
                supportFragmentManager.popBackStack()
            }
            9 -> {
                target as CourseDetailFragment
                target.parentActivity.onBackPressed()
            }
            10 -> {
                target as ChangeCourseListFragment
                target.parentActivity.onBackPressed()
            }
            11 -> {
                target as ActionDialog
                // The callback runs first and then the dialog closes; case 18, on the same dialog
                // type, closes it without running the callback.
                target.callback.invoke()
                target.cancel()
            }
            12 -> {
                target as FeedbackDialog
                target.cancel()
            }
            13 -> {
                target as FeedbackDialog
                target.cancel()
            }
            14 -> {
                target as SecondaryActionDialog
                target.callback.invoke()
                target.cancel()
            }
            15 -> {
                target as LessonFragment
                target.onDestroy()
                target.parentActivity.onBackPressed()
            }
            16 -> {
                target as TradeScreenBindingBase
                // The tag records whether the list is shown and must already hold a Boolean,
                // because a null tag makes the cast throw. Example: tag false gives show true, so
                // the list appears, the tag becomes true and the arrow points up; the next click
                // reverses all three.
                val show = !(target.currencyLayout.tag as Boolean)
                if (show) {
                    target.instrumentsRecycler.visibility = View.VISIBLE
                    target.currencyLayout.tag = true
                    target.currency1Image.setImageResource(R.drawable.ic_triangle_up)
                }
                else {
                    target.instrumentsRecycler.visibility = View.GONE
                    target.currencyLayout.tag = false
                    target.currency1Image.setImageResource(R.drawable.ic_triangle_down)
                }
                // Both branches set this background, so it is the same whether the list is open or
                // closed.
                target.instrLayout.setBackgroundResource(R.drawable.round_gray)
            }
            17 -> {
                target as ClosedDealsActivity
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the activity's default back handling.
                target.onBackPressedDispatcher.onBackPressed()
            }
            18 -> {
                target as ActionDialog
                target.cancel()
            }
            else -> {
                // Every kind above 18 lands here, so for those kinds the target must be an
                // IndicatorSettingsDialog.
                target as IndicatorSettingsDialog
                target.cancel()
            }
        }
    }
}
