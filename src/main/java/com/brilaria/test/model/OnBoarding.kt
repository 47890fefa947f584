/*
 * Holds an integer img with title and subtitle text, compared by value across all three.
 */
package com.brilaria.test.model

data class OnBoarding (
    val img: Int,
    val title : String,
    val subTitle : String
)
