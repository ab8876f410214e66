/*
 * Gson body naming the app GUID, an order id and an app version code.
 */
package com.alveza.mhcpanel.data.models.request.orders

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property oid is written under the JSON key orderId.
 */
data class RequestOrderDetails(@SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("orderId")
    val oid: Int,
    @SerializedName("appVersionCode")
    val appVersionCode: Int = 0
)
