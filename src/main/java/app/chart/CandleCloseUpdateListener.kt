package app.chart

import android.animation.ValueAnimator
import com.github.mikephil.charting.data.CandleEntry

// Moves the last candle's close along the price animation, widening its high and low to fit.
class CandleCloseUpdateListener(private val kind: Int, private val entry: CandleEntry, private val controller: CandleChartController) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        entry.close = value
        if (value > entry.high) entry.high = value
        if (value < entry.low) entry.low = value
        controller.updateCurrentPrice(value)
        controller.chart.invalidate()
    }
}
