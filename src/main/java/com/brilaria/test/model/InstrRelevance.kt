/*
 * Keeps a rolling history of Data for each instrument symbol, one list per property. add pushes
 * the newest entry to the front, isRelevant checks whether the price has moved, and updateAll
 * replaces a list wholesale.
 */
package com.brilaria.test.model

data class InstrRelevance(
    var AUDCAD: ArrayList<Data?> = ArrayList(limit),
    var AUDNZD: ArrayList<Data?> = ArrayList(limit),
    var AUDUSD: ArrayList<Data?> = ArrayList(limit),
    var BTCUSD: ArrayList<Data?> = ArrayList(limit),
    var CADJPY: ArrayList<Data?> = ArrayList(limit),
    var EURUSD: ArrayList<Data?> = ArrayList(limit),
    var EURCAD: ArrayList<Data?> = ArrayList(limit),
    var GBPJPY: ArrayList<Data?> = ArrayList(limit),
    var GBPUSD: ArrayList<Data?> = ArrayList(limit),
    var USDCHF: ArrayList<Data?> = ArrayList(limit),
    var USDJPY: ArrayList<Data?> = ArrayList(limit),
    var JPYUSD: ArrayList<Data?> = ArrayList(limit),
    var RUBUSD: ArrayList<Data?> = ArrayList(limit),
    var CHFUSD: ArrayList<Data?> = ArrayList(limit),
    var NZDUSD: ArrayList<Data?> = ArrayList(limit)
) {
    companion object {
        /**
         * Serves both as the initial capacity of each list and as the count that isRelevant
         * compares against.
         */
        const val limit = 24
    }

    // Keeps at most `limit` entries, newest first
    fun add(queue: ArrayList<Data?>, data: Data?) {
        queue.apply {
            // Evicting before inserting keeps the size at or below limit, so with 24 entries the
            // oldest one at index 23 is dropped.
            if (size >= limit) removeAt(lastIndex)
            add(0, data)
        }
    }

    // Not relevant once every stored entry has the same price as the newest one
    fun isRelevant(queue: ArrayList<Data?>): Boolean {
        val samePriceCount = queue.count { it?.price == queue[0]?.price }
        // A list shorter than limit counts as relevant even if all its prices match, e.g. 10
        // identical prices give 10 < 24.
        return samePriceCount < limit
    }

    fun updateAll(queue: ArrayList<Data?>, data: List<Data?>) {
        queue.apply {
            clear()
            addAll(data)
        }
    }
}
