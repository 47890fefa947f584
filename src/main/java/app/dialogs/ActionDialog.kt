/*
 * Builds a full-screen dialog whose layout depends on kind, and shows it from the constructor. Any
 * kind outside 1..4 gives the watch prompt, 1 gives the lost-connection message, 2 the
 * account-deletion confirmation, 3 the win-streak dialog, and 4 a bottom-anchored indicators
 * sheet. Each branch inflates its binding, stretches the window to the display size with a
 * transparent background, posts a runnable onto the root view to wire the controls, and then calls
 * show(). The posted runnable runs after this constructor returns. For kinds 2 and 3,
 * DispatchRunnable wires buttons that invoke callback.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.ButtonPairBinding
import app.databinding.LostConnectionBindingBase
import app.databinding.IndicatorsBindingBase
import app.databinding.StartTradingBaseBinding
import app.databinding.WatchPromptBaseBinding
import com.brilaria.test.ui.lesson.LessonActivity
import com.tradingcourses.learnhowtoinvest.R
import receivers.PostedAction

/**
 * Only kind 4 gets the bottom-sheet style. Passing 0 as the theme id lets Dialog fall back to the
 * context's default dialog theme.
 */
class ActionDialog(
    context: Context,
    val callback: () -> Unit,
    kind: Int
) : Dialog(context, if (kind == 4) R.style.AppBottomSheetDialog else 0) {

    companion object {
        /**
         * This value falls outside 1..4, so it selects the watch-prompt branch.
         */
        const val DEFAULT_KIND = 0
    }

    init {
        when (kind) {
            !in 1..4 -> {

                /**
                 * Диалог получения монеток
                 * */
                val binding = WatchPromptBaseBinding.inflate(LayoutInflater.from(context))
                setContentView(binding.root)

                // The cast requires an Activity context; any other Context throws
                // ClassCastException. Width and height are the full display size in pixels, so the
                // window covers the whole screen and only the inflated layout is drawn.
                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)

                binding.root.post(PostedAction(26, this, binding))

                show()
            }
            1 -> {

                /**
                 * Сообщение о проблеме с интернетом
                 * */
                val binding = LostConnectionBindingBase.inflate(LayoutInflater.from(context))
                setContentView(binding.root)

                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)

                binding.root.post(PostedAction(27, this, binding))

                // Any exception thrown by show() here is caught and dropped, so a failure to
                // display this message does not reach the caller.
                try {
                    show()
                } catch (e: Exception) {

                }
            }
            2 -> {

                /**
                 * Диалог подтверждения удаления аккаунта
                 * */
                val binding = ButtonPairBinding.inflate(LayoutInflater.from(context))
                setContentView(binding.root)

                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)

                // DispatchRunnable kind 1 makes this dialog non-cancelable. Its secondButton runs
                // callback and then cancels, and its firstButton only cancels.
                binding.root.post(DispatchRunnable(1, this, binding))

                show()
            }

            3 -> {

                /**
                 * Диалог серии побед, в уроках не показывается
                 * */
                if (context !is LessonActivity) {
                    val binding =
                        StartTradingBaseBinding.inflate(LayoutInflater.from(context))

                    setContentView(binding.root)
                    val displayMetrics = (context as Activity).resources.displayMetrics
                    val dialogHeight = displayMetrics.heightPixels
                    val dialogWidth = displayMetrics.widthPixels
                    window?.setLayout(dialogWidth, dialogHeight)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setGravity(Gravity.TOP)

                    // DispatchRunnable kind 3 keeps this dialog cancelable. Its button runs
                    // callback, and a tap on the root only cancels.
                    binding.root.post(DispatchRunnable(3, this, binding))

                    show()
                }
            }
            4 -> {

                /**
                 * Диалог с индикаторами
                 * */
                val binding =
                    IndicatorsBindingBase.inflate(LayoutInflater.from(context))

                setContentView(binding.root)
                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window is anchored to the bottom to match the bottom-sheet style chosen in
                // the constructor. ADJUST_PAN pans the window instead of resizing it when the
                // keyboard opens.
                window?.setGravity(Gravity.BOTTOM)
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                binding.root.post(DialogSetup(this, context, binding, 24))

                show()
            }

        }
    }
}
