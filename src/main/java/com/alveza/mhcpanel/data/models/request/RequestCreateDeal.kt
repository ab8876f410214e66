/*
 * Pairs a deal type string and an integer template type with nested RequestDealDetails, all three
 * required.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestCreateDeal(
    @SerializedName("dealType")
    val dealType: String,
    @SerializedName("templateType")
    val templateType: Int,
    @SerializedName("dealDetails")
    val dealDetails: RequestDealDetails,
)
