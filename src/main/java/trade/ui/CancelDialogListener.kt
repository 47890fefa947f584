package trade.ui

import android.content.DialogInterface
import android.os.Handler
import app.util.Logger

class CancelDialogListener(private val handler: Handler) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // The posted notice still runs: it tells the bet's listeners and leaves a closed dialog be.
        Logger.log("CloseDealDialog OnCancel")
    }
}
