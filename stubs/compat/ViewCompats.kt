// Adapters for renamed copies of androidx.core's ViewCompat (layout direction, relative padding, post on animation, its view map).
package compat

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object ViewLayoutCompat {
    @JvmStatic
    fun getLayoutDirection(view: View): Int = ViewCompat.getLayoutDirection(view)

    @JvmStatic
    fun setPadding(view: View, start: Int, top: Int, end: Int, bottom: Int) = ViewCompat.setPaddingRelative(view, start, top, end, bottom)
}

object ViewPoster {
    @JvmStatic
    fun postOnAnimation(view: View, action: Runnable) = ViewCompat.postOnAnimation(view, action)
}

object ViewApiCompat {
    @JvmStatic
    fun postOnAnimation(view: View, action: Runnable) = ViewCompat.postOnAnimation(view, action)
}

object ViewHelpers {
    @JvmField
    val viewMap: WeakHashMap<View, Any> = WeakHashMap()
}

/** Adapter for the renamed androidx WindowInsetsCompat: its system-window insets. */
class WindowInsetsCompat(val insets: androidx.core.view.WindowInsetsCompat) {
    fun getLeft(): Int = insets.systemWindowInsetLeft

    fun getRight(): Int = insets.systemWindowInsetRight

    fun getBottom(): Int = insets.systemWindowInsetBottom
}
