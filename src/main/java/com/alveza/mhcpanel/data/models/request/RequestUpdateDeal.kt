/*
 * Request body for updating a deal, serialized by Gson under the JSON keys given in the
 * SerializedName annotations.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * dealDetails nests a RequestDealDetails object inside the body.
 */
data class RequestUpdateDeal(
    @SerializedName("dealId")
    val dealId: Int,
    @SerializedName("dealType")
    val dealType: String,
    @SerializedName("templateType")
    val templateType: Int,
    @SerializedName("dealStatus")
    val dealStatus: Int,
    @SerializedName("dealDetails")
    val dealDetails: RequestDealDetails
)
