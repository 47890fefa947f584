/*
 * Handles a Retrofit response that carries exchange-rate history for one instrument type. On
 * success it unregisters the fragment from BetListenerRegistry if the fragment is attached, and
 * logs the interval and the response. It then copies the first rate into the TradeInstr field
 * whose type constant equals chartType and passes the full rate list to onRatesLoaded. A failed
 * response, a missing tradeInstr or a null body ends the call with no update and no callback.
 */
package app.trade.chart

import app.util.Logger
import base.BetListenerRegistry
import com.brilaria.test.model.Data
import com.brilaria.test.model.ExchangeRates
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import retrofit2.Response

internal class HistoryResponseHandler(fragment: TradingFragmentV3, chartType: String, onRatesLoaded: RatesLoadedCallback) : Function1<Response<ExchangeRates>, Unit> {
    val fragment = fragment
    val chartType = chartType
    /**
     * Holds the callback as a plain function type. A RatesLoadedCallback can be passed here
     * because it implements Function1 over List<Data>.
     */
    val onRatesLoaded: (List<Data>) -> Unit = onRatesLoaded

    override fun invoke(response: Response<ExchangeRates>) {

        if (response.isSuccessful) {
            if(fragment. isAdded ) {
                BetListenerRegistry . removeListener (fragment)
            }
            Logger . log ( "loadHistory timeFrame: ${fragment.candleIntervalMillis}" )
            Logger . log ( "loadHistory response: $response" )

            val tradeInstr = fragment.app.tradeInstr
            if (tradeInstr != null) {
                val rates = response.body()
                // The callback fires only when both tradeInstr and the body are present, so a null
                // body never reaches chart building.
                if (rates != null) {
                    // store the newest rate of the matching instrument
                    when (chartType) {
                        // Each branch writes only when data is non-empty. An empty list or an
                        // unmatched chartType leaves tradeInstr untouched, but the callback still
                        // runs with that list.
                        TradeInstr.typeAUDCAD -> if (rates.data.isNotEmpty()) tradeInstr.AUDCAD = rates.data.first()
                        TradeInstr.typeAUDNZD -> if (rates.data.isNotEmpty()) tradeInstr.AUDNZD = rates.data.first()
                        TradeInstr.typeAUDUSD -> if (rates.data.isNotEmpty()) tradeInstr.AUDUSD = rates.data.first()
                        TradeInstr.typeBTCUSD -> if (rates.data.isNotEmpty()) tradeInstr.BTCUSD = rates.data.first()
                        TradeInstr.typeCADJPY -> if (rates.data.isNotEmpty()) tradeInstr.CADJPY = rates.data.first()
                        TradeInstr.typeEURUSD -> if (rates.data.isNotEmpty()) tradeInstr.EURUSD = rates.data.first()
                        TradeInstr.typeEURCAD -> if (rates.data.isNotEmpty()) tradeInstr.EURCAD = rates.data.first()
                        TradeInstr.typeGBPJPY -> if (rates.data.isNotEmpty()) tradeInstr.GBPJPY = rates.data.first()
                        TradeInstr.typeGBPUSD -> if (rates.data.isNotEmpty()) tradeInstr.GBPUSD = rates.data.first()
                        TradeInstr.typeUSDCHF -> if (rates.data.isNotEmpty()) tradeInstr.USDCHF = rates.data.first()
                        TradeInstr.typeUSDJPY -> if (rates.data.isNotEmpty()) tradeInstr.USDJPY = rates.data.first()
                        TradeInstr.typeJPYUSD -> if (rates.data.isNotEmpty()) tradeInstr.JPYUSD = rates.data.first()
                        TradeInstr.typeCHFUSD -> if (rates.data.isNotEmpty()) tradeInstr.CHFUSD = rates.data.first()
                        TradeInstr.typeRUBUSD -> if (rates.data.isNotEmpty()) tradeInstr.RUBUSD = rates.data.first()
                        TradeInstr.typeNZDUSD -> if (rates.data.isNotEmpty()) tradeInstr.NZDUSD = rates.data.first()
                    }
                    onRatesLoaded.invoke(rates.data)
                }
            }
         }

    }

}
