/*
 * Wraps a single country code string in a value-compared data class.
 */
package com.brilaria.test.model

data class CountryCode(val countryCode: String)
