package app.trade.chart

import android.view.View
import app.dialogs.ActionDialog
import app.trade.practice.DeferredAction
import app.util.ListUtils
import app.util.ListUtils2
import app.util.Logger as Logger2
import com.brilaria.test.model.Candle
import com.brilaria.test.model.Data
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements Function1 so it can be stored where a (List<Data>) -> Unit is expected, as
 * HistoryResponseHandler does.
 */
internal class RatesLoadedCallback(val fragment: TradingFragmentV3, val chartType: String) : Function1<List<Data>, Unit> {

    override fun invoke(rates: List<Data>) {

        // Shows the dialog when 24 or fewer rates arrive, but processing still continues below.
        if (rates.size <= 24 && fragment.isAdded) {
            ActionDialog(fragment.requireActivity(), DeferredAction(1,fragment,chartType), 1)
        }

        Logger2 . log ("work")

        fragment.binding.balance8Text.text=fragment.app.currentInstr.label
        val ee= fragment.app. instrRelevance
        val code= fragment.app.  selectedInstrument.type

        when(code){

            // subList(0, 24) takes the first 24 rates and requires at least 24 entries.
            TradeInstr.typeAUDCAD->ee.updateAll(ee.AUDCAD,rates.subList(0,24))
            TradeInstr.typeAUDNZD->ee.updateAll(ee.AUDNZD,rates.subList(0,24))
            TradeInstr.typeAUDUSD->ee.updateAll(ee.AUDUSD,rates.subList(0,24))
            TradeInstr.typeBTCUSD->ee.updateAll(ee.BTCUSD,rates.subList(0,24))
            TradeInstr.typeCADJPY->ee.updateAll(ee.CADJPY,rates.subList(0,24))
            TradeInstr.typeEURUSD->ee.updateAll(ee.EURUSD,rates.subList(0,24))
            TradeInstr.typeEURCAD->ee.updateAll(ee.EURCAD,rates.subList(0,24))
            TradeInstr.typeGBPJPY->ee.updateAll(ee.GBPJPY,rates.subList(0,24))
            TradeInstr.typeGBPUSD->ee.updateAll(ee.GBPUSD,rates.subList(0,24))
            TradeInstr.typeUSDCHF->ee.updateAll(ee.USDCHF,rates.subList(0,24))
            TradeInstr.typeUSDJPY->ee.updateAll(ee.USDJPY,rates.subList(0,24))
            TradeInstr.typeJPYUSD->ee.updateAll(ee.JPYUSD,rates.subList(0,24))
            TradeInstr.typeCHFUSD->ee.updateAll(ee.CHFUSD,rates.subList(0,24))
            TradeInstr.typeRUBUSD->ee.updateAll(ee.RUBUSD,rates.subList(0,24))
            TradeInstr.typeNZDUSD->ee.updateAll(ee.NZDUSD,rates.subList(0,24))

        }

        // Runs even when the selected type matches no branch above and nothing was updated.
        fragment.  checkInstrumentRelevance ()

        val listCandle = mutableListOf<Candle>()
        var ratesTmp = mutableListOf<Data>()
        var calendar = Calendar.getInstance()
        var candleTmp = Candle(calendar, ratesTmp)

        // Each rate is bucketed by its distance from the current candle's start.
        ListUtils2.toList(ListUtils2.withIndex(rates)).forEach { (index, value) ->
            calendar = Calendar.getInstance(Locale.getDefault())
            val currentMillis = value.timestamp
            // Timestamps are in seconds, so they are scaled to milliseconds.
            calendar.time = Date(currentMillis * 1000)
            val seconds = calendar.get(Calendar.SECOND)
            val minutes = calendar.get(Calendar.MINUTE)

            when (index) {
                // The rate at the last index does not go through bucketing; it resets the current
                // candle's start to its own aligned time.
                ListUtils. lastIndex(rates) -> { // only last rates
                    fragment. alignStartTime (calendar)
                    candleTmp.start = calendar
                    ratesTmp.add(value)
                }
                else -> {

                    val diffOfNewStartCandle =
                            calendar.timeInMillis - candleTmp.start.timeInMillis

                    when {
                        // A negative difference also lands here. The cast needs candleTmp.rates to
                        // be an ArrayList, which mutableListOf returns.
                        diffOfNewStartCandle < fragment.candleIntervalMillis -> { // if interval less that 1 candle
                            (candleTmp.rates as ArrayList<Data>).add(value)
                        }
                        // Difference in [interval, 2 * interval): the next candle starts exactly
                        // one interval after the previous start.
                        diffOfNewStartCandle >= fragment.candleIntervalMillis &&
                                diffOfNewStartCandle < fragment.candleIntervalMillis * 2 -> { // if start of a new candle
                            listCandle.add(candleTmp)
                            val startCandle = Calendar.getInstance()
                            startCandle.time = Date(candleTmp.start.timeInMillis)
                            // 60 * interval / 60000 is the interval in whole seconds, e.g. 300000
                            // ms gives 300 s.
                            startCandle.add(Calendar.SECOND, (60 * fragment.candleIntervalMillis / 60000).toInt())
                            ratesTmp = mutableListOf()
                            ratesTmp.add(value)
                            candleTmp = Candle(startCandle, ratesTmp)

                        }
                        else -> {   // gap of two or more intervals: insert empty candles in between
                            listCandle.add(candleTmp)
                            // Truncated and at least 2 here. With interval 60000 and difference
                            // 150000 it gives 2: empty candles at +1 and +2 min, then the new
                            // candle at +3 min.
                            val numPrevCandle = (diffOfNewStartCandle / fragment.candleIntervalMillis).toInt()

                            for (currentCandle in 1..numPrevCandle) {

                                val startCandle = Calendar.getInstance()
                                startCandle.time = Date(candleTmp.start.timeInMillis)

                                // The offset is counted in whole minutes, e.g. 300000 ms with
                                // currentCandle = 2 gives 10 minutes.
                                startCandle.add(Calendar.MINUTE, (
                                        fragment.candleIntervalMillis / 60000L * currentCandle).toInt())

                                ratesTmp = mutableListOf()
                                listCandle.add(Candle(startCandle, ratesTmp))
                            }
                            val startCandle = Calendar.getInstance()
                            startCandle.time = Date(candleTmp.start.timeInMillis)
                            startCandle.add(Calendar.SECOND, (60 * fragment.candleIntervalMillis / 60000 * (numPrevCandle + 1)).toInt())

                            ratesTmp = mutableListOf()
                            ratesTmp.add(value)
                            candleTmp = Candle(startCandle, ratesTmp)
                        }
                    }
                }
            }
        }

        // The open candle is only pushed when a later rate starts a new one, so it is added here.
        listCandle.add(candleTmp)

        listCandle.forEach {
            // Gap candles from the loop above carry no rates.
            if (it.rates.size == 0) {
                Logger2 . log ("empty rates")
                return@forEach
            }
            it.rates.forEach {
                calendar = Calendar.getInstance(Locale.getDefault())
                val millisTmp = it.timestamp * 1000
                calendar.time = Date(millisTmp)
            }
        }

        // Both chart branches below read the candles from the fragment, so they are assigned
        // first.
        fragment.candles = listCandle
        Logger2 . log ("isLoadHistory: listCandle.size: ${fragment.candles.size}" )

        // Any other chartType skips drawing, but the timer below is still restarted.
        if (chartType == "typeCandle") {
            fragment.myCandleChartV2.run {
                candleInterval = fragment.candleIntervalMillis
                setData(
                    fragment.buildCandleEntries(fragment.candles),
                    fragment.candles,

                )
            }
            val dots = fragment.candlesToDots(fragment.candles)
            fragment.drawIndicators(dots)

            // The chart is shown and the progress animation hidden only after the data is set.
            fragment.  binding . chartCandle . setVisibility ( View.VISIBLE )
            fragment.  binding . progressAnimation . setVisibility ( View.GONE )
            fragment.binding.chartCandle.run {
                setOnChartGestureListener(ChartGestureListener(
                    fragment, this, fragment.binding.indicator
                ))
            }
        }
        else if (chartType == "typeLine") {

            fragment.myLineChartV2.run {

                timeWindow = fragment.candleIntervalMillis
                // Dividing by 0.1f multiplies by ten, e.g. 60000 ms gives 600000f.
                scale = fragment.candleIntervalMillis / 0.1f

                val recentItems = fragment.candlesToDots(fragment.candles)



                fragment.myLineChartV2.updateChart(recentItems, fragment.dotsToEntries(recentItems))


                fragment.drawIndicators(recentItems )

                fragment.  binding.chartLine.setVisibility(View.VISIBLE);
                fragment.  binding.progressAnimation.setVisibility(View.GONE)

                fragment.binding.chartLine.run {
                    setOnChartGestureListener(ChartGestureListener(
                        fragment, this, fragment.binding.indicator))
                }

            }

        }

        // Runs for every chartType and every rate count.
        fragment. restartCandleTimer ()
    }

}
