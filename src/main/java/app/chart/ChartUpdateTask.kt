/*
 * Scrolls the chart to its newest x value in two queued passes: mode 0 refreshes the data and
 * offsets, then posts mode 1, which moves the view to xChartMax.
 */
package app.chart

class ChartUpdateTask(private val owner: BetChart, private val mode: Int) : Runnable {
    override fun run() {
        val chart = owner.chart
        when (mode) {
            0 -> {
                owner.chart.notifyDataSetChanged()
                chart.calculateOffsets()
                chart.post(ChartUpdateTask(owner, 1))
            }

            else -> {
                chart.moveViewToX(chart.xChartMax)
            }
        }
    }
}
