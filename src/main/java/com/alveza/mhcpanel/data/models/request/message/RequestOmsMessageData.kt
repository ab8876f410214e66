/*
 * Gson-mapped message body; the payload travels as a plain String.
 */
package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName

/**
 * Defaults are isActionable true and targetType 3; userId is sent under the JSON key uid.
 */
data class RequestOmsMessageData(
    @SerializedName("msgType")
    val msgType: Int,

    @SerializedName("isActionable")
    val isActionable: Boolean = true,

    @SerializedName("payload")
    val payload: String,

    @SerializedName("targetId")
    val targetId: Int,

    @SerializedName("targetType")
    val targetType: Int = 3,

    @SerializedName("uid")
    val userId: Int
)
