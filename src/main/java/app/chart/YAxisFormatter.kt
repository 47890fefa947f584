package app.chart

// Price labels of a right axis, as the chart's price tag writes them: six characters below 9999,
// whole numbers from 9999 up.
class YAxisFormatter(val kind: Int) : u6.c_2() {
    override fun a(value: Float, axis: s6.a_2?): String =
        if (value < 9999f) String.format("%.4f", value).take(6) else String.format("%.0f", value)
}
