/*
 * Pairs one Price with the Long timestamp it belongs to.
 */
package com.brilaria.test.model

data class Data(
    val price: Price,
    val timestamp: Long
)
