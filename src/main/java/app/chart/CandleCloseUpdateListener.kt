package app.chart

import android.animation.ValueAnimator

// Moves the last candle's close along the price animation, widening its high and low to fit.
class CandleCloseUpdateListener(private val kind: Int, private val entry: t6.g_2, private val controller: CandleChartController) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        entry.f = value
        if (value > entry.d) entry.d = value
        if (value < entry.e) entry.e = value
        controller.updateCurrentPrice(value)
        controller.chart.invalidate()
    }
}
