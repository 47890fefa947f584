/*
 * Carries an ad URL plus separate Russian and English banner counts.
 */
package com.brilaria.test.model

data class AdInfo(val adUrl: String, val ruBannersCount: Int, val enBannersCount: Int)
