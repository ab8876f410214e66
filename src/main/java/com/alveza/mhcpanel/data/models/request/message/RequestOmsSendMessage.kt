/*
 * Gson-mapped request that sends one message in an order, nesting a RequestOmsMessageData under
 * msgData beside the app GUID, pid, lastMid and app version.
 */
package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName

data class RequestOmsSendMessage(
    @SerializedName("appGUID")
    val appGUID: String,

    @SerializedName("msgData")
    val msgData: RequestOmsMessageData,

    @SerializedName("pid")
    val pid: Long,

    @SerializedName("orderId")
    val orderId: Int,

    @SerializedName("lastMid")
    val lastMid: Long, // last message id

    @SerializedName("appVersionCode")
    val appVersionCode : Int
)
