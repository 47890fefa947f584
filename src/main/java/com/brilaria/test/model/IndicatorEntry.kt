/*
 * Pairs an indicator setting with a list of chart Entry points.
 */
package com.brilaria.test.model

import com.github.mikephil.charting.data.Entry

data class IndicatorEntry(
    val setting: IndicatorSetting,
    val entries: List<Entry>,
)
