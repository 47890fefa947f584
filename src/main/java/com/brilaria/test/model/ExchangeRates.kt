/*
 * Wraps a list of Data entries, each a price with its timestamp.
 */
package com.brilaria.test.model

data class ExchangeRates(

    val data: List<Data>
)
