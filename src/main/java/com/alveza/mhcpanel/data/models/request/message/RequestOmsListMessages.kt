/*
 * Gson-mapped request for an order's messages; the Kotlin field pharmacyId is serialized under the
 * JSON key pid.
 */
package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName

data class RequestOmsListMessages(
    @SerializedName("appGUID")
    val appGUID: String,

    @SerializedName("orderId")
    val orderId: Int,

    @SerializedName("pid")
    val pharmacyId: Long,

    @SerializedName("lastMid")
    val lastMid: Long // last message id
)
