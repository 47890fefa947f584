// Stand-ins for Material's TextInputLayout clear-text and password-toggle end-icon delegates (package-private there): the field and the icon refresh.
package inputfield

import android.widget.EditText

open class ClearableInput(var editText: EditText?) {
    var iconVisible = false

    open fun refreshIconState() {
        iconVisible = !editText?.text.isNullOrEmpty()
    }
}

class PasswordToggle(editText: EditText?) : ClearableInput(editText) {
    override fun refreshIconState() {
        iconVisible = editText?.transformationMethod == null
    }
}
