/*
 * Bundles partner and win-streak URLs with a nested ad-reward-video URL model.
 */
package com.brilaria.test.model

data class UrlsModel(
    val partnerUrl: String,
    val winStreakUrl: String,
    val adRewardVideoUrl: AdRewardVideoUrlModel
)
