/*
 * Holds question text with its answers; the ArrayList stays mutable even though the property is
 * val.
 */
package com.brilaria.test.model

import java.util.ArrayList

data class Quiz (
    val question : String,
    val quizAnswers : ArrayList<QuizAnswer>
)
