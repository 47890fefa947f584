/*
 * Click handler for ActionDialog buttons: index 0 runs the dialog's callback and then cancels the
 * dialog, while every other index only cancels it.
 */
package app.dialogs

import android.view.View

/**
 * Листенер для кнопок в диалогах общего назначения
 * */
class DialogClickListener(
    private val dialog: ActionDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                dialog.callback.invoke()
                dialog.cancel()
            }
            1 -> {
                dialog.cancel()
            }
            else -> {
                dialog.cancel()
            }
        }
    }
}
