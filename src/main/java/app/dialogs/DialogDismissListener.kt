/*
 * Click handler for NoteDialog buttons: for every index it calls the dialog's onClose first and
 * then cancels the dialog.
 */
package app.dialogs

import android.view.View

/**
 * Листенер для кнопок в диалогах общего назначения
 * */
class DialogDismissListener(
    private val dialog: NoteDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                dialog.onClose()
                dialog.cancel()
            }else -> {
                dialog.onClose()
                dialog.cancel()
            }
        }
    }
}
