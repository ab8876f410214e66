/*
 * Pairs an app GUID with an order id, which Gson writes under the keys appGUID and oid.
 */
package com.alveza.mhcpanel.data.models.request.orders

import com.google.gson.annotations.SerializedName

data class RequestMarkOrderDelivered(@SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("oid")
    val oid: Int
)
