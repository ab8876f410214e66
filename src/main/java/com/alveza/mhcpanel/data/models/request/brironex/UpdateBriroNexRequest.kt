/*
 * Holds a card update request with the card's id, title, description and website flag, plus the
 * app identifiers, serialized by Gson under matching keys.
 */
package com.alveza.mhcpanel.data.models.request.brironex

import com.google.gson.annotations.SerializedName

/**
 * Only appVersionCode and appGUID have defaults, so the request can be built from the four card
 * fields alone.
 */
data class UpdateBriroNexRequest(
    @SerializedName("appVersionCode")
    val appVersionCode: Int = 0,
    
    @SerializedName("appGUID")
    val appGUID: String = "",
    
    @SerializedName("cardId")
    val cardId: String,
    
    @SerializedName("title")
    val title: String,
    
    @SerializedName("description")
    val description: String,
    
    @SerializedName("showOnWebsite")
    val showOnWebsite: Boolean
)
