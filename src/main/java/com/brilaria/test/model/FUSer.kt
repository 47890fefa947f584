/*
 * Wraps a single String property named jsonUser.
 */
package com.brilaria.test.model

data class FUSer(

    val jsonUser: String

) {}
