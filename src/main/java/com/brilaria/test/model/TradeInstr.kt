/*
 * Holds one optional Data entry per currency or crypto pair, with companion constants giving each
 * pair's compact type code and its slash-separated display label.
 */
package com.brilaria.test.model

/**
 * Every property defaults to null, so an instance built with no arguments has no pair data and
 * callers must null-check a pair before use; as a data class, equality and copy cover all fifteen
 * pairs.
 */
data class TradeInstr(
    var AUDCAD: Data? = null,
    var AUDNZD: Data? = null,
    var AUDUSD: Data? = null,
    var BTCUSD: Data? = null,
    var CADJPY: Data? = null,
    var EURUSD: Data? = null,
    var EURCAD: Data? = null,
    var GBPJPY: Data? = null,
    var GBPUSD: Data? = null,
    var USDCHF: Data? = null,
    var USDJPY: Data? = null,
    var JPYUSD: Data? = null,
    var RUBUSD: Data? = null,
    var CHFUSD: Data? = null,
    var NZDUSD: Data? = null
) {
    companion object {
        val limit = 1000
        /**
         * Each type code spells the name of the matching property, e.g. typeGBPJPY is the GBPJPY
         * field's name; only the const entries can be used in annotations.
         */
        val typeAUDCAD = "AUDCAD"
        val typeAUDNZD = "AUDNZD"
        const val typeAUDUSD = "AUDUSD"
        const val typeBTCUSD = "BTCUSD"
        val typeCADJPY = "CADJPY"
        val typeEURCAD = "EURCAD"
        const val typeEURUSD = "EURUSD"
        val typeGBPJPY = "GBPJPY"
        val typeGBPUSD = "GBPUSD"
        val typeUSDCHF = "USDCHF"
        val typeUSDJPY = "USDJPY"
        const val typeJPYUSD = "JPYUSD"
        const val typeRUBUSD = "RUBUSD"
        const val typeCHFUSD = "CHFUSD"
        const val typeNZDUSD = "NZDUSD"

        /**
         * Labels put a slash between the two three-letter codes of the matching type, so GBPJPY
         * becomes GBP/JPY; they are written out rather than derived, so both lists must change
         * together.
         */
        val labelAUDCAD = "AUD/CAD"
        val labelAUDNZD = "AUD/NZD"
        const val labelAUDUSD = "AUD/USD"
        const val labelBTCUSD = "BTC/USD"
        val labelCADJPY = "CAD/JPY"
        val labelEURCAD = "EUR/CAD"
        const val labelEURUSD = "EUR/USD"
        val labelGBPJPY = "GBP/JPY"
        val labelGBPUSD = "GBP/USD"
        val labelUSDCHF = "USD/CHF"
        val labelUSDJPY = "USD/JPY"
        const val labelJPYUSD = "JPY/USD"
        const val labelRUBUSD = "RUB/USD"
        const val labelCHFUSD = "CHF/USD"
        const val labelNZDUSD = "NZD/USD"
    }
}
