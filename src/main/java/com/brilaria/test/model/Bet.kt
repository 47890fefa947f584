/*
 * Records a bet's instrument, amount, value, timestamp and direction through the primary
 * constructor. The secondary constructor also sets the id, the entry index and the timing fields,
 * which otherwise keep their defaults.
 */
package com.brilaria.test.model

data class Bet(
    var instr: CurrentInstr,
    var amount: Int,
    var value: Float,
    var timestamp: Long,
    var isUp: Boolean
) {

    constructor(
        id: Long,
        instr: CurrentInstr,
        entryIndexBet: Int,
        xTimeLastEntryMls: Long,
        xTimeFirstEntryMls: Long,
        timeFrame: Long,
        betDurationMls: Long,
        amount: Int,
        value: Float,
        timeStartBetMls: Long,
        timestamp: Long,
        isUp: Boolean
    ) : this(
        instr = instr,
        amount = amount,
        value = value,
        timestamp = timestamp,
        isUp = isUp
    ) {
        this.id = id

        this.entryIndexBet = entryIndexBet
        this.xTimeLastEntryMls = xTimeLastEntryMls
        this.xTimeFirstEntryMls = xTimeFirstEntryMls
        this.timeFrame = timeFrame
        this.betDurationMls = betDurationMls
        this.timeStartBetMls = timeStartBetMls
    }

    /**
     * Properties declared in the body are left out of the data class's equals, hashCode, toString
     * and copy. Because of this, copy resets them to these defaults.
     */
    var id = 0L

    /**
     * -1 stays unless the secondary constructor supplies an entry index.
     */
    var entryIndexBet = -1

    var xTimeLastEntryMls = 0L

    var xTimeFirstEntryMls = 0L

    var timeFrame = 60_000L

    /**
     * 15_000 ms is fifteen seconds.
     */
    var betDurationMls = 15_000L

    var timeStartBetMls = 0L
}
