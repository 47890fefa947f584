/*
 * Feedback record holding the sender's name and email, a date stored as a String, and the feedback
 * text.
 */
package com.brilaria.test.model

data class FFeedback(

    val name: String,
    val email: String,
    val date: String,
    val feedback: String
)
