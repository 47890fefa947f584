package androidx.emoji2.text

import androidx.core.widget.doAfterTextChanged
import app.databinding.FeedbackBaseBinding
import app.dialogs.FeedbackDialog

/**
 * The app's setup of a shown dialog (not emoji2's), posted to the dialog's root. kind 23: the
 * feedback form (owner: FeedbackDialog, a and b: its FeedbackBaseBinding); send hands the typed text
 * to the dialog's callback, the counter follows the text, the icon cancels.
 */
class o_2(private val owner: Any, private val a: Any, private val b: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val dialog = owner as FeedbackDialog
                val binding = b as FeedbackBaseBinding
                binding.countText.text = "0"
                binding.feedbackEdit.doAfterTextChanged { binding.countText.text = "${it?.length ?: 0}" }
                binding.cancelIcon.setOnClickListener { dialog.cancel() }
                binding.submitButton.setOnClickListener {
                    val text = binding.feedbackEdit.text.toString().trim()
                    if (text.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (dialog.callback as (String) -> Unit).invoke(text)
                        dialog.cancel()
                    }
                }
            }
        }
    }
}
