package app.chart

import com.brilaria.test.model.Dot
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart

// What TimeAxisFormatter reads from the chart it labels: its dots, the chart and the time step.
interface AnimatedChartView {
    val dots: List<Dot>
    val chart: LineChart
    val interval: Long
}

interface ChartGestureListener {
    val dots: List<Dot>
    val chart: CombinedChart
    val interval: Long
}
