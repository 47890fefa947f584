// Adapter for androidx.core's WindowInsetsCompat as TaggedDelegate's insets listener reads it.
package compat


/** Its system-window insets. */
class WindowInsetsCompat(val insets: androidx.core.view.WindowInsetsCompat) {
    fun getLeft(): Int = insets.systemWindowInsetLeft

    fun getRight(): Int = insets.systemWindowInsetRight

    fun getBottom(): Int = insets.systemWindowInsetBottom
}
