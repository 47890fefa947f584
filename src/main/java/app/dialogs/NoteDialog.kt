/*
 * Shows a full-screen note dialog from its constructor and posts its wiring onto the root view.
 * title and desc are kept as public fields, and onClose is exposed as a plain function that
 * DialogDismissListener calls before cancelling.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.callback.CloseCallback
import app.databinding.NoteBinding
import receivers.PostedAction

class NoteDialog(
    context: FragmentActivity,
    val title: String,
    val desc: String,
    onClose: CloseCallback
) : Dialog(context) {

    /**
     * The CloseCallback is stored as a () -> Unit, so callers invoke it like any function.
     */
    val onClose: () -> Unit = onClose

    companion object {
        const val DEFAULT_KIND = 0
    }

    init {
        val binding = NoteBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The FragmentActivity parameter is already an Activity, so no cast is needed to read the
        // display size.
        val displayMetrics = context.resources.displayMetrics
        val dialogHeight = displayMetrics.heightPixels
        val dialogWidth = displayMetrics.widthPixels
        window?.setLayout(dialogWidth, dialogHeight)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)

        binding.root.post(
            PostedAction(28, this, binding)
        )

        show()
    }
}
