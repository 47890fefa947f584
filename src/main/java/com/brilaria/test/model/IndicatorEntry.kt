package com.brilaria.test.model

import t6.k_2

/**
 * The setting is held by reference, so later edits to its var fields show here.
 */
data class IndicatorEntry(
    val setting: IndicatorSetting,
    val entries: List<k_2>,
)
