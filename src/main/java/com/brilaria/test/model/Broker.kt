/*
 * Describes a broker; Gson fills minDeposit from the JSON key min_deposit.
 */
package com.brilaria.test.model

import com.google.gson.annotations.SerializedName

data class Broker(
    val title: String,
    val img: String,
    @SerializedName("min_deposit") val minDeposit: Float,
    val rating: Float,
    val url: String
)
