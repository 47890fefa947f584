package app.dialogs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.tradingcourses.learnhowtoinvest.R

/**
 * Posted on the no-coins dialog's view: shows the balance and the stake asked for; the cancel icon
 * closes the dialog, the watch button closes it and hands the click to onWatch (the reward video).
 */
class NoCoinsDialogBinder(
    private val view: View,
    private val balance: String,
    private val amount: String,
    private val dialog: Dialog,
    private val onWatch: View.OnClickListener
) : Runnable {
    override fun run() {
        view.findViewById<TextView>(R.id.tv_balance).text = balance
        view.findViewById<TextView>(R.id.tv_amount).text = amount
        view.findViewById<View>(R.id.iv_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.bt_watch).setOnClickListener {
            dialog.dismiss()
            onWatch.onClick(it)
        }
    }
}
