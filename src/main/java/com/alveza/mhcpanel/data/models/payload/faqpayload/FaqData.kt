/*
 * Gson model of an FAQ payload; each property reads the JSON key of the same name.
 */
package com.alveza.mhcpanel.data.models.payload.faqpayload

import com.google.gson.annotations.SerializedName

data class FaqData(
    @SerializedName("category")
    val category: String,
    @SerializedName("vid")
    val vid: String,
    @SerializedName("faqId")
    val faqId: String,
    @SerializedName("playVideo")
    val playVideo: Boolean
)
