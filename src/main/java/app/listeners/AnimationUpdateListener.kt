/*
 * Routes each animation frame to a target picked by kind: kind 0 sets a chart's scale and redraws
 * its bounds, kind 1 fades a panel's icon, and any other kind shows the value as balance text.
 */
package app.listeners

import android.animation.ValueAnimator
import android.widget.TextView
import inputfield.FadingPanel
import app.util.Logger

class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                target as AnimatedChartView
                // The animator must produce Floats for kinds 0 and 1 and Ints for any other kind,
                // or the cast of animatedValue throws.
                target.animatedScale = animation.animatedValue as Float
                target.invalidate(target.bounds)
            }
            1 -> {
                target as FadingPanel
                target.iconView.alpha = animation.animatedValue as Float
            }
            else -> {
                target as TextView
                target.text = Logger.formatBalance(animation.animatedValue as Int)
            }
        }
    }
}
