package trade.ui

import android.content.DialogInterface
import android.os.Handler
import app.util.Logger as Logger2

class CancelDialogListener(private val handler: Handler) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        Logger2.log("CloseDealDialog OnCancel")
    }
}
