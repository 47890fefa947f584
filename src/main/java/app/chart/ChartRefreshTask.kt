/*
 * Refreshes the chart in two steps: action 0 recomputes the chart's data and offsets, then posts
 * action 1, which scrolls so the right edge sits at the chart's maximum x once the refresh is
 * done.
 */
package app.chart

class ChartRefreshTask(
    val controller: CandleChartController,
    val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                controller.chart.notifyDataSetChanged()
                controller.chart.calculateOffsets()
                controller.chart.post(
                    ChartRefreshTask(controller, 1)
                )
            }
            else -> {
                controller.chart.moveViewToX(
                    controller.chart.xChartMax
                )
            }
        }
    }
}
