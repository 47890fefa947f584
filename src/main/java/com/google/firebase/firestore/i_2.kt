package com.google.firebase.firestore

import com.brilaria.test.ui.main.chart.TradingFragmentV3

/**
 * The app's merged callback (not a Firestore class). kind 16: the stake typed in the chart's stake
 * dialog (b: TradingFragmentV3), kept within the stake limits.
 */
class i_2(@JvmField val b: Any, @JvmField val kind: Int) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        val fragment = b as TradingFragmentV3
        fragment.betAmount = amount.coerceIn(fragment.minBetAmount, fragment.maxBetAmount)
        fragment.binding.balance8Text.text = "$${fragment.betAmount}"
    }
}
