/*
 * Builds a full-screen dialog holding either the rating prompt or the feedback form, and shows it
 * from the constructor. Both paths inflate a layout, size the window to the display with a
 * transparent background, and post their wiring onto the root view. The rating prompt goes to
 * DispatchRunnable kind 0, and the form goes to DialogSetup with 23. callback is stored untyped,
 * and RatingChangeListener casts it to (Boolean) -> Unit before calling it.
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
import app.databinding.FeedbackBaseBinding
import app.databinding.RatingDialogBaseBinding

/**
 * Any kind other than 1 shows the rating prompt, and kind 1 shows the feedback form. Both are
 * shown on construction. callback takes the rating's answer (Boolean) or the feedback text (String).
 */
class FeedbackDialog(
    context: Context,
    val callback: Function<Unit>,
    kind: Int
) :
    Dialog(context) {

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {

        when {
            // DEFAULT_KIND 0, negative values and anything above 1 all take this branch.
            kind != 1 -> {

                /**
                 * Диалог с просьбой оценить приложение
                 * */
                val binding =
                    RatingDialogBaseBinding.inflate(LayoutInflater.from(context))

                setContentView(binding.root)

                // Requires an Activity context; any other Context fails this cast.
                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)

                // DispatchRunnable kind 0 makes the prompt non-cancelable and attaches
                // RatingChangeListener to the rating bar.
                binding.root.post(
                    DispatchRunnable(0, this, binding)
                )

                show()
            }
            else -> {

                /**
                 * Диалог отправки отзыва
                 * */
                val binding =
                    FeedbackBaseBinding.inflate(LayoutInflater.from(context))


                setContentView(binding.root)

                val displayMetrics = (context as Activity).resources.displayMetrics
                val dialogHeight = displayMetrics.heightPixels
                val dialogWidth = displayMetrics.widthPixels
                window?.setLayout(dialogWidth, dialogHeight)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)
                // Asks for the soft keyboard to be shown when the window gains focus, so typing
                // can start at once.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                binding.root.post(
                    DialogSetup(this, binding, binding, 23)
                )

                show()
            }
        }
    }
}
