package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName as FieldName

/**
 * msgData nests a RequestOmsMessageData object, while pid and orderId sit beside it at top level.
 */
data class RequestOmsSendMessage(
    @FieldName("appGUID")
    val appGUID: String,

    @FieldName("msgData")
    val msgData: RequestOmsMessageData,

    @FieldName("pid")
    val pid: Long,

    @FieldName("orderId")
    val orderId: Int,

    @FieldName("lastMid")
    val lastMid: Long, // last message id

    @FieldName("appVersionCode")
    val appVersionCode : Int
)
