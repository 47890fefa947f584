/*
 * Describes one banner as an enabled flag with an optional, nullable link.
 */
package com.brilaria.test.model

data class BannerModel(val enabled: Boolean, val link: String?)
