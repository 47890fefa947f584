/*
 * Turns a list of rates into candles and draws them on the fragment's candle or line chart. It
 * first updates the instrument's relevance store with up to 24 rates and asks the fragment to
 * recheck relevance. It then walks the rates oldest first, grouping each into a candle whose start
 * lies on a grid spaced candleIntervalMillis apart, and inserts empty candles across gaps. The
 * finished list replaces fragment.candles and feeds the chart that chartType selects, together
 * with the indicators; the candle timer is restarted last.
 */
package app.trade.chart

import android.view.View
import app.dialogs.ActionDialog
import app.trade.practice.DeferredAction
import app.util.Logger
import com.brilaria.test.model.Candle
import com.brilaria.test.model.Data
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class RatesLoadedCallback(val fragment: TradingFragmentV3, val chartType: String) : Function1<List<Data>, Unit> {

    override fun invoke(rates: List<Data>) {

        // When there are 24 or fewer rates and the fragment is attached, an ActionDialog is built
        // around a DeferredAction, and processing below continues anyway.
        if (rates.size <= 24 && fragment.isAdded) {
            ActionDialog(fragment.requireActivity(), DeferredAction(1,fragment,chartType), 1)
        }

        Logger . log ("work")

        fragment.binding.currencyText.text=fragment.app.currentInstr.label
        val ee= fragment.app. instrRelevance
        val code= fragment.app.  currentInstr.type

        // The branch follows the app's current instrument type, not chartType, and a type with no
        // branch skips the update.
        when(code){

            // The newest 24 rates, or all of them when fewer arrive.
            TradeInstr.typeAUDCAD->ee.updateAll(ee.AUDCAD,rates.take(24))
            TradeInstr.typeAUDNZD->ee.updateAll(ee.AUDNZD,rates.take(24))
            TradeInstr.typeAUDUSD->ee.updateAll(ee.AUDUSD,rates.take(24))
            TradeInstr.typeBTCUSD->ee.updateAll(ee.BTCUSD,rates.take(24))
            TradeInstr.typeCADJPY->ee.updateAll(ee.CADJPY,rates.take(24))
            TradeInstr.typeEURUSD->ee.updateAll(ee.EURUSD,rates.take(24))
            TradeInstr.typeEURCAD->ee.updateAll(ee.EURCAD,rates.take(24))
            TradeInstr.typeGBPJPY->ee.updateAll(ee.GBPJPY,rates.take(24))
            TradeInstr.typeGBPUSD->ee.updateAll(ee.GBPUSD,rates.take(24))
            TradeInstr.typeUSDCHF->ee.updateAll(ee.USDCHF,rates.take(24))
            TradeInstr.typeUSDJPY->ee.updateAll(ee.USDJPY,rates.take(24))
            TradeInstr.typeJPYUSD->ee.updateAll(ee.JPYUSD,rates.take(24))
            TradeInstr.typeCHFUSD->ee.updateAll(ee.CHFUSD,rates.take(24))
            TradeInstr.typeRUBUSD->ee.updateAll(ee.RUBUSD,rates.take(24))
            TradeInstr.typeNZDUSD->ee.updateAll(ee.NZDUSD,rates.take(24))

        }

        fragment.  checkInstrumentRelevance ()

        val listCandle = mutableListOf<Candle>()
        var ratesTmp = mutableListOf<Data>()
        var calendar = Calendar.getInstance()
        // This calendar is only a placeholder start. With at least one rate, index 0 overwrites
        // it; with no rates, this candle keeps the current time and an empty list and is still
        // added at the end.
        var candleTmp = Candle(calendar, ratesTmp as ArrayList<Data>)

        // Each rate is bucketed by its distance from the current candle's start, oldest first (the
        // backend sends the newest first).
        rates.reversed().withIndex().forEach { (index, value) ->
            calendar = Calendar.getInstance(Locale.getDefault())
            val currentMillis = value.timestamp
            calendar.time = Date(currentMillis * 1000)
            val seconds = calendar.get(Calendar.SECOND)
            val minutes = calendar.get(Calendar.MINUTE)

            when (index) {
                // The oldest rate does not go through bucketing; it sets the first candle's start
                // to its own aligned time.
                0 -> {
                    fragment. alignStartTime (calendar)
                    candleTmp.start = calendar
                    ratesTmp.add(value)
                }
                else -> {

                    // The difference is measured from the current candle's start, not from the
                    // previous rate. With an interval of 60000, a rate 30 s after the start joins
                    // that candle, one at 90 s opens the next candle, and one at 150 s takes the
                    // gap branch.
                    val diffOfNewStartCandle =
                            calendar.timeInMillis - candleTmp.start.timeInMillis

                    when {
                        diffOfNewStartCandle < fragment.candleIntervalMillis -> { // if interval less that 1 candle
                            (candleTmp.rates as ArrayList<Data>).add(value)
                        }
                        diffOfNewStartCandle >= fragment.candleIntervalMillis &&
                                diffOfNewStartCandle < fragment.candleIntervalMillis * 2 -> { // if start of a new candle
                            // The new candle's start is the old start plus one interval in seconds
                            // (60000 ms gives 60), not the rate's own time, so starts stay on the
                            // grid set by the first candle.
                            listCandle.add(candleTmp)
                            val startCandle = Calendar.getInstance()
                            startCandle.time = Date(candleTmp.start.timeInMillis)
                            startCandle.add(Calendar.SECOND, (60 * fragment.candleIntervalMillis / 60000).toInt())
                            ratesTmp = mutableListOf()
                            ratesTmp.add(value)
                            candleTmp = Candle(startCandle, ratesTmp as ArrayList<Data>)

                        }
                        else -> {   // gap of two or more intervals: insert empty candles in between
                            listCandle.add(candleTmp)
                            // Truncated and at least 2 here. With interval 60000 and difference
                            // 150000 it gives 2: an empty candle at +1 min, then the new candle
                            // at +2 min.
                            val numPrevCandle = (diffOfNewStartCandle / fragment.candleIntervalMillis).toInt()

                            // Adds numPrevCandle - 1 empty candles, each with its own new list, at
                            // one, two and further intervals after the old start.
                            for (currentCandle in 1 until numPrevCandle) {

                                val startCandle = Calendar.getInstance()
                                startCandle.time = Date(candleTmp.start.timeInMillis)

                                // The offset is counted in seconds, e.g. 20000 ms with
                                // currentCandle = 2 gives 40 seconds.
                                startCandle.add(Calendar.SECOND, (
                                        fragment.candleIntervalMillis / 1000L * currentCandle).toInt())

                                ratesTmp = mutableListOf()
                                listCandle.add(Candle(startCandle, ratesTmp as ArrayList<Data>))
                            }
                            val startCandle = Calendar.getInstance()
                            startCandle.time = Date(candleTmp.start.timeInMillis)
                            // Uses the same grid step as the fillers, so the new candle sits
                            // numPrevCandle intervals after the old start, just past the last
                            // filler.
                            startCandle.add(Calendar.SECOND, (60 * fragment.candleIntervalMillis / 60000 * numPrevCandle).toInt())

                            ratesTmp = mutableListOf()
                            ratesTmp.add(value)
                            candleTmp = Candle(startCandle, ratesTmp as ArrayList<Data>)
                        }
                    }
                }
            }
        }

        // A candle is stored only when a later one replaces it, so the last open candle is added
        // here.
        listCandle.add(candleTmp)

        listCandle.forEach {
            if (it.rates.size == 0) {
                Logger . log ("empty rates")
                return@forEach
            }
            it.rates.forEach {
                calendar = Calendar.getInstance(Locale.getDefault())
                val millisTmp = it.timestamp * 1000
                calendar.time = Date(millisTmp)
            }
        }

        // The list is copied, so later changes to listCandle do not reach fragment.candles.
        fragment.candles = ArrayList(listCandle)
        Logger . log ("isLoadHistory: listCandle.size: ${fragment.candles.size}" )

        // Only the literals "typeCandle" and "typeLine" draw anything; any other chartType still
        // reaches the timer restart.
        if (chartType == "typeCandle") {
            fragment.candleChart.run {
                candleInterval = fragment.candleIntervalMillis
                setData(
                    TradingFragmentV3.buildCandleEntries(fragment.candles),
                    fragment.candles,

                )
            }
            val dots = TradingFragmentV3.candlesToDots(fragment.candles)
            fragment.drawIndicators(dots)

            fragment.  binding . chartCandle . setVisibility ( View.VISIBLE )
            fragment.  binding . progressAnimation . setVisibility ( View.GONE )
            fragment.binding.chartCandle.run {
                // The gesture listener gets this chart together with the indicator chart.
                setOnChartGestureListener(ChartConfig(
                    fragment, this, arrayOf(fragment.binding.indicator)
                ))
            }
        }
        else if (chartType == "typeLine") {

            fragment.lineChart.run {

                timeWindow = fragment.candleIntervalMillis
                // This is float division; for example, an interval of 60000 gives a scale of
                // 600000f.
                scale = fragment.candleIntervalMillis / 0.1f

                val recentItems = TradingFragmentV3.candlesToDots(fragment.candles)



                // The same dots feed both the line chart and drawIndicators, so both use the same
                // points.
                fragment.lineChart.updateChart(recentItems, fragment.dotsToEntries(recentItems))


                fragment.drawIndicators(recentItems )

                fragment.  binding.chartLine.setVisibility(View.VISIBLE);
                fragment.  binding.progressAnimation.setVisibility(View.GONE)

                fragment.binding.chartLine.run {
                    setOnChartGestureListener(ChartConfig(
                        fragment, this, arrayOf(fragment.binding.indicator)))
                }

            }

        }

        // Runs after fragment.candles has been replaced, whichever chart branch ran.
        fragment. restartCandleTimer ()
    }

}
