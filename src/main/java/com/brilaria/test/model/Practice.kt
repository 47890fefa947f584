/*
 * Couples a target string with a Condition, so equality also depends on Condition's own equals.
 */
package com.brilaria.test.model

data class Practice (
    val target: String,
    val condition: Condition
)
