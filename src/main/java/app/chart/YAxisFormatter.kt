package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

// Price labels of a right axis, as the chart's price tag writes them: six characters below 9999,
// whole numbers from 9999 up.
class YAxisFormatter(val kind: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        if (value < 9999f) String.format("%.4f", value).take(6) else String.format("%.0f", value)
}
