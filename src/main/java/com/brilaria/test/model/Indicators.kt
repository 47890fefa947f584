/*
 * Shared colour hex strings, width steps, indicator type names and defaults.
 */
package com.brilaria.test.model

const val color1 = "#FF4B55"
const val color2 = "#21BF72"
const val color3 = "#0094FF"
const val color4 = "#FFFFFF"

const val width1 = 0.5f
const val width2 = 1.0f
const val width3 = 1.5f
const val width4 = 2.0f
const val width5 = 2.5f

/**
 * Defaults reuse the lists above, so the colour is color3 and the width is width3 (1.5f).
 */
const val defaultPeriod = 10
const val defaultColor = color3
const val defaultWidth = width3

const val typeSMA = "SMA"
const val typeEMA = "EMA"
const val typeSMMA = "SMMA"
const val typeNone = "None"
