/*
 * Gson body for an order-list request, keyed by the SerializedName names.
 */
package com.alveza.mhcpanel.data.models.request.orders

import com.google.gson.annotations.SerializedName

/**
 * Only appGUID and ascending lack defaults; lastGen and appVersionCode start at 0, and
 * ropsPayoutId starts at null.
 */
data class RequestOmsOrders(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("lastGen")
    val lastGen: Int = 0,
    @SerializedName("ascending")
    val ascending: Boolean,
    @SerializedName("appVersionCode")
    val appVersionCode: Int = 0,
    @SerializedName("ropsPayoutId")
    val ropsPayoutId: Int? = null
)
