/*
 * Applies exchange-rate pushes that arrive as an "assets" JSON extra, and may register the push
 * token again. onReceive parses the payload into ExchangeRates and copies each of the fifteen
 * instrument entries into the application's tradeInstr. It then records the resulting values in
 * instrRelevance and notifies every BetListener. A missing "assets" extra ends the call early and
 * skips token registration, while null extras skip only the rate update. Token registration runs
 * last, when the chart is inactive or the trading screen was paused more than 630000 ms ago.
 */
package com.brilaria.test.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import trade.network.IgnoredResult

import base.BetListener
import base.BetListenerRegistry

import com.brilaria.test.App
import com.brilaria.test.model.ExchangeRates
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.ui.main.chart.TradingFragmentV3

import java.util.concurrent.CopyOnWriteArrayList

import trade.network.RetrofitClient

import app.util.Logger

class FCMReceiver : BroadcastReceiver() {

    companion object {
        val initialValue: Int = 0
    }

    override fun onReceive(context: Context?, intent: Intent) {
        Logger.log("--fcm FCMReceiver")
        val extras = intent.extras
        if (extras != null) {
            // Returning here exits onReceive entirely, so a push without "assets" never reaches
            // the token registration below.
            val assets = extras.getString("assets", null) ?: return

            val app = (context!!.applicationContext as App)
            //update materials
            try {
                val exchangeRates = Logger.fromJson(ExchangeRates::class.java, assets)
                Logger.log("--fcmUpdateInfo\n ${exchangeRates}")
                // When tradeInstr is null, nothing is copied, recorded or announced, and the block
                // is skipped silently.
                app.tradeInstr?.apply{
                    Logger.log("instr1 $this")
                    // find takes the first entry of each type, so a type missing from this push
                    // leaves that field holding its earlier value.
                    exchangeRates.data.find { it.price.type == TradeInstr.typeAUDCAD }?.let { AUDCAD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeAUDUSD }?.let { AUDUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeAUDNZD }?.let { AUDNZD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeBTCUSD }?.let { BTCUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeCADJPY }?.let { CADJPY = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeEURCAD }?.let { EURCAD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeEURUSD }?.let { EURUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeGBPJPY }?.let { GBPJPY = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeGBPUSD }?.let { GBPUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeUSDCHF }?.let { USDCHF = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeUSDJPY }?.let { USDJPY = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeJPYUSD }?.let { JPYUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeCHFUSD }?.let { CHFUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeRUBUSD }?.let { RUBUSD = it  }
                    exchangeRates.data.find { it.price.type == TradeInstr.typeNZDUSD }?.let { NZDUSD = it  }

                    val instrRelevance = app.instrRelevance

                    // Each field is recorded whether or not this push changed it, so
                    // instrRelevance gets fifteen entries per successful payload.
                    instrRelevance.add(
                        instrRelevance.AUDCAD, AUDCAD
                    )
                    instrRelevance.add(
                        instrRelevance.AUDUSD, AUDUSD
                    )
                    instrRelevance.add(
                        instrRelevance.AUDNZD, AUDNZD
                    )
                    instrRelevance.add(
                        instrRelevance.BTCUSD, BTCUSD
                    )
                    instrRelevance.add(
                        instrRelevance.CADJPY, CADJPY
                    )
                    instrRelevance.add(
                        instrRelevance.EURCAD, EURCAD
                    )
                    instrRelevance.add(
                        instrRelevance.EURUSD, EURUSD
                    )
                    instrRelevance.add(
                        instrRelevance.GBPJPY, GBPJPY
                    )
                    instrRelevance.add(
                        instrRelevance.GBPUSD, GBPUSD
                    )
                    instrRelevance.add(
                        instrRelevance.USDCHF, USDCHF
                    )
                    instrRelevance.add(
                        instrRelevance.USDJPY, USDJPY
                    )
                    instrRelevance.add(
                        instrRelevance.JPYUSD, JPYUSD
                    )
                    instrRelevance.add(
                        instrRelevance.CHFUSD, CHFUSD
                    )
                    instrRelevance.add(
                        instrRelevance.RUBUSD, RUBUSD
                    )
                    instrRelevance.add(
                        instrRelevance.NZDUSD, NZDUSD
                    )

                    // Уведомляем все зарегистрированные листенеры
                    (BetListenerRegistry.listeners as CopyOnWriteArrayList<BetListener>).forEach {
                        // This runs only after every field is updated and recorded, so listeners
                        // read the new rates.
                        it.onBetChanged()
                    }
                }
            } catch (e: Exception) {
                // Any parse or update failure lands here. Listeners are then not notified, but
                // fields assigned before the failure keep their new values.
                Logger.log("--fcmUpdateInfo Exception: ${assets}")
            }
        }


        Logger.log("--fcm chartActive ${App.isChartActive}")
        // 630000 ms is 10.5 minutes. A lastPauseTime of zero means no recorded pause, so while the
        // chart is active registration is skipped. Example: a pause 11 minutes ago gives 660000 >
        // 630000, so the token is sent.
        if(!App.isChartActive || (TradingFragmentV3.lastPauseTime>0 && System.currentTimeMillis()-TradingFragmentV3.lastPauseTime>630000)) {
            (context?.applicationContext as? App)?.userToken?.let { RetrofitClient().registerFcmToken(it, IgnoredResult.receiverSuccess, IgnoredResult.receiverFailure) }
        }

    }


}
