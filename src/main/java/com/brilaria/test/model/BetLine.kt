/*
 * Mirrors a Bet's value, amount, timestamp (as timer) and direction.
 */
package com.brilaria.test.model

data class BetLine(
    var value: Float,
    var amount: Int,
    var timer: Long,
    var isUp: Boolean
) {

    constructor(bet: Bet) : this(bet.value, bet.amount, bet.timestamp, bet.isUp) {
        this.bet = bet
    }

    /**
     * Only the Bet constructor sets this, so reading it after the primary constructor throws.
     */
    lateinit var bet: Bet
}
