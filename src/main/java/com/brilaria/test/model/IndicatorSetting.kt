/*
 * Mutable type, period, colour string and width for one indicator.
 */
package com.brilaria.test.model

data class IndicatorSetting(
    var type: String,
    var period: Int,
    var color: String,
    var width: Float
)
