/*
 * Immutable record linking an app name, an email and a country with a Long timestamp.
 */
package com.brilaria.test.model

data class FEmailCountry(

    val app: String,
    val email: String,
    val country: String,
    val timestamp: Long

)
