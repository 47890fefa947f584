/*
 * Holds one answer's text with its right flag; Quiz and SimpleQuestion keep lists of these.
 */
package com.brilaria.test.model

data class QuizAnswer (
    val text : String,
    val right : Boolean
)
