/*
 * Mutable record of condition, question, explanation text, two optional images and a flag.
 */
package com.brilaria.test.model

data class Forecasting(
    var condition: String,
    var question: String,
    var explanation: String,
    var img: String?,
    var imgRight: String?,
    var isPut: Boolean
)
