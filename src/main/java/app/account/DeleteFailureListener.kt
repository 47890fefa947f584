/*
 * Logs the exception and its message when an account removal fails, nothing more.
 */
package app.account

import app.util.Logger
import com.google.android.gms.tasks.OnFailureListener

class DeleteFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger.log("Remove acc exc " + e + " " + e.message)
    }
}
