/*
 * Immutable record of a closed deal, its profit figures and CurrentInstr.
 */
package com.brilaria.test.model

data class ClosedDeal(
    val title: String,
    val timestamp: Long,
    val rate: Float,
    val profit: Int,
    val isUp: Boolean,
    val isProfit: Boolean,
    val instr: CurrentInstr
)
