package app.dialogs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.tradingcourses.learnhowtoinvest.R

// Fills the no-coins dialog once shown: the balance and the stake asked for; its button leads to
// the coins, its cross closes it.
class NoCoinsDialogBinder(
    private val view: View,
    private val balance: String,
    private val amount: String,
    private val dialog: Dialog,
    private val onBuy: View.OnClickListener
) : Runnable {
    override fun run() {
        view.findViewById<TextView>(R.id.tv_balance).text = balance
        view.findViewById<TextView>(R.id.tv_amount).text = amount
        view.findViewById<View>(R.id.bt_watch).setOnClickListener {
            dialog.dismiss()
            onBuy.onClick(it)
        }
        view.findViewById<View>(R.id.iv_cancel).setOnClickListener { dialog.dismiss() }
    }
}
