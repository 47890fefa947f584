/*
 * Holds reward-video and partner URLs, each given separately in English and Russian.
 */
package com.brilaria.test.model

data class AdRewardVideoUrlModel(val adRewardVideoUrl_EN:String, val adRewardVideoUrl_RU:String,val partnerUrl_EN:String, val partnerUrl_RU:String)
