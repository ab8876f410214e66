package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The Message Data Response of [OmsListMessagesResponse].
 * @property messageType The message type.
 * @property orderId The order id.
 * @property senderId The sender id.
 * @property payload The payload.
 * @property targetType The target type.
 * @property read The read status. Defaults to 0.
 * @property pharmacyId The pharmacy id.
 * @property messageId The message id.
 * @property timeStamp The time stamp.
 * @property sourceId The source id.
 * @property sourceType The source type.
 * @property isActionable The actionable status.
 * @property hidden The hidden status.
 */
data class OmsMessageDataResponse(
    @JsonName("msgType")
    val messageType: Int,
    @JsonName("oid")
    val orderId: Int,
    @JsonName("senderId")
    val senderId: Int,
    @JsonName("payload")
    val payload: String,
    @JsonName("targetType")
    val targetType: Int,
    @JsonName("read")
    val read: Int = 0,
    @JsonName("pid")
    val pharmacyId: Int,
    @JsonName("mid")
    val messageId: Long,
    @JsonName("ts")
    val timeStamp: Long,
    @JsonName("srcId")
    val sourceId: Int,
    @JsonName("srcType")
    val sourceType: Int,
    @JsonName("isActionable")
    val isActionable: Boolean,
    @JsonName("hidden")
    val hidden: Boolean
)
