// Stand-in for Material's TextInputLayout end-icon delegate (package-private there): the icon view its fade animates.
package inputfield

import android.view.View

open class FadingPanel(val iconView: View) {
    /** A click on the end icon flips its activated state. */
    open fun onIconClicked() {
        iconView.isActivated = !iconView.isActivated
    }
}
