package com.alveza.mhcpanel.data.models.request.message

import com.google.gson.annotations.SerializedName as FieldName

/**
 * uid maps to userId; isActionable defaults to true and targetType to 3.
 */
data class RequestOmsMessageData(
    @FieldName("msgType")
    val msgType: Int,

    @FieldName("isActionable")
    val isActionable: Boolean = true,

    @FieldName("payload")
    val payload: String,

    @FieldName("targetId")
    val targetId: Int,

    @FieldName("targetType")
    val targetType: Int = 3,

    @FieldName("uid")
    val userId: Int
)
