package base

import com.brilaria.test.model.Bet

// Told of the trading chart's bets and quotes. A bet's result comes as onBetUpdated, which hands
// it on to onBetEnded for listeners that only follow results.
interface BetListener {
    fun onBetPlaced(bet: Bet, seconds: Int)

    fun onBetUpdated(bet: Bet, status: Boolean?) = onBetEnded(bet, status == true)

    fun onBetEnded(bet: Bet, isWin: Boolean) {}

    fun onBetChanged() {}

    fun onPracticeIdle() {}
}
