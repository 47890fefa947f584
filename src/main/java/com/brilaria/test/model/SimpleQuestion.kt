/*
 * Every field is nullable, so readers must null-check each one; only explanation can be reassigned
 * after construction, and answers reuses QuizAnswer.
 */
package com.brilaria.test.model

import java.util.ArrayList

data class SimpleQuestion (
    val question: String?,
    var explanation: String?,
    val img1: String?,
    val img2: String?,
    val imgRight: String?,
    val red: String?,
    val green: String?,
    val rightFirst: Boolean?,
    val answers: ArrayList<QuizAnswer>?
)
