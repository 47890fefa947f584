// Stand-in for a library's animated view internal (not public there): the scale its animator sets, redrawn over its bounds.
package app.listeners

import android.content.Context
import android.graphics.Rect
import android.view.View

open class AnimatedChartView(context: Context) : View(context) {
    var animatedScale = 1f
    val bounds = Rect()
}
