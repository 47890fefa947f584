/*
 * Groups optional criteria as nullable fields; all except isCandleType can be reassigned after
 * construction.
 */
package com.brilaria.test.model

/**
 * Every field is nullable, so each reader must handle a missing value.
 */
data class Condition(
    var betCount: Int?,
    var profitBetCount: Int?,
    var endedBetCount: Int?,
    var winStreak: Int?,
    var betAmount: Int?,
    var betSeconds: Int?,
    var betSecondsMax: Int?,
    var isUp: Boolean?,
    val isCandleType: Boolean?,
    var targetBalance: Int?,
    var targetBalanceProfitPercent: Int?,
    var targetBalanceProfit: Int?,
    var indicatorType: String?
)
