/*
 * Shows a transparent dialog at the top of the screen for a closed bet, unless the activity is
 * already destroyed, in which case the cancel action runs at once instead. Building the dialog
 * also shows it, so callers only construct it. After layout, an ActionRunnable posted on the root
 * view gets the binding, activity, dialog and a main-thread handler.
 */
package trade.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ProfitItemBaseBinding
import app.dialog.ActionRunnable
import app.trade.chart.BetNotifyAction
import base.BaseActivity
import com.brilaria.test.model.CurrentInstr
import com.tradingcourses.learnhowtoinvest.R

class CloseBetDialog(
    context: BaseActivity<*>,
    val isDemo: Boolean,
    val currentInstrument: CurrentInstr,
    val dealType: Int,
    val onCancelAction: BetNotifyAction
) : Dialog(context) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    init {
        when {
            // A destroyed activity cannot host a window, so no dialog is shown and the bet's
            // action fires right away.
            context.isDestroyed -> onCancelAction.invoke()
            else -> {
                val handler = Handler(Looper.getMainLooper())
                window?.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0.3f)
                    // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the windows behind
                    // it, so the screen stays usable while the dialog is up.
                    setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
                    // With FLAG_WATCH_OUTSIDE_TOUCH the dialog still receives ACTION_OUTSIDE for
                    // those touches.
                    setFlags(
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    )
                }
                // Cancelling keeps the posted bet notice, so a quick dismissal still reports the bet.
                setOnCancelListener(CancelDialogListener(handler))
                val binding = DataBindingUtil.inflate<ProfitItemBaseBinding>(LayoutInflater.from(context), R.layout.dialog_close_bet, null, false)
                setContentView(binding.root)
                // Full screen width, and the height is half of it: a 1080 px wide screen gives a
                // 1080 × 540 window.
                val width = context.resources.displayMetrics.widthPixels * 1
                window?.setLayout(width, width / 2)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)
                setCancelable(true)
                // Posting waits until the root view is attached and laid out before the runnable
                // works on it.
                binding.root.post(ActionRunnable(binding, context, this, handler, 4))
                show()
            }
        }
    }
}
