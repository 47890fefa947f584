/*
 * Pairs a mutable float amount with a fixed empty flag, so changing amount also changes equals and
 * hashCode.
 */
package com.brilaria.test.model

data class MinMax (
    var amount : Float,
    val empty : Boolean
)
