package l0

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.chart.CandleChartController

// Runs the caller's end step once the last candle's price animation is over.
class n1_2(private val controller: CandleChartController, private val entry: t6.g_2, private val end: () -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        end()
    }
}
