/*
 * Holds a float rate with a type string as an immutable value compared by value.
 */
package com.brilaria.test.model

data class Price (
    val rate: Float,
    val type : String
)
