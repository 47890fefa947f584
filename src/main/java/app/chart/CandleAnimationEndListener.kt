package app.chart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.github.mikephil.charting.data.CandleEntry

// Runs the caller's end step once the last candle's price animation is over.
class CandleAnimationEndListener(private val controller: CandleChartController, private val entry: CandleEntry, private val end: () -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        end()
    }
}
