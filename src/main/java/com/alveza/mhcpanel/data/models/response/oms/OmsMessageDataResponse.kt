package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName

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
    @SerializedName("msgType")
    val messageType: Int,
    @SerializedName("oid")
    val orderId: Int,
    @SerializedName("senderId")
    val senderId: Int,
    @SerializedName("payload")
    val payload: String,
    @SerializedName("targetType")
    val targetType: Int,
    @SerializedName("read")
    val read: Int = 0,
    @SerializedName("pid")
    val pharmacyId: Int,
    @SerializedName("mid")
    val messageId: Long,
    @SerializedName("ts")
    val timeStamp: Long,
    @SerializedName("srcId")
    val sourceId: Int,
    @SerializedName("srcType")
    val sourceType: Int,
    @SerializedName("isActionable")
    val isActionable: Boolean,
    @SerializedName("hidden")
    val hidden: Boolean
)
