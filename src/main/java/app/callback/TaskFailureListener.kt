/*
 * Runs a stored callback when a Play services task fails. Every kind does the same thing, and the
 * exception is neither passed on nor logged.
 */
package app.callback

import com.google.android.gms.tasks.OnFailureListener

class TaskFailureListener(
    @JvmField val kind: Int,
    @JvmField val onFailure: () -> Unit,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                onFailure.invoke()
            }

            1 -> {
                onFailure.invoke()
            }

            2 -> {
                onFailure.invoke()
            }

            else -> {
                onFailure.invoke()
            }
        }
    }
}
