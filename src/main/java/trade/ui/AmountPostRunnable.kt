/*
 * Wires the stake dialog once its view exists. The EditText is stored in input[0] so
 * AmountCancelListener can hide its keyboard. amount[0] is shared state that holds the last stake,
 * shown prefilled with the cursor at its end.
 */
package trade.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.tradingcourses.learnhowtoinvest.R

// Fills the shown stake dialog with the stake; accept hands the typed stake on and closes it.
class AmountPostRunnable(
    private val input: Array<EditText?>,
    private val view: View,
    private val amount: IntArray,
    private val onAmount: (Int) -> Unit,
    private val dialog: Dialog,
    private val activity: Activity
) : Runnable {
    override fun run() {
        val edit = view.findViewById<EditText>(R.id.et_amount)
        input[0] = edit
        edit.setText(amount[0].toString())
        edit.setSelection(edit.text.length)
        edit.requestFocus()
        view.findViewById<View>(R.id.bt_accept).setOnClickListener {
            // Text that is not a whole number, such as empty input or a value beyond Int range,
            // leaves amount[0] unchanged and skips onAmount. Typing 50 sets amount[0] to 50 and
            // calls onAmount(50). The dialog closes either way.
            edit.text.toString().toIntOrNull()?.let { amount[0] = it; onAmount(it) }
            dialog.cancel()
        }
    }
}
