package trade.ui

import android.content.DialogInterface
import android.widget.EditText
import app.util.Logger

// Closing the stake dialog hides the keyboard of its input.
class AmountCancelListener(private val input: Array<EditText?>) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        input[0]?.let { Logger.hideKeyboard(it) }
    }
}
