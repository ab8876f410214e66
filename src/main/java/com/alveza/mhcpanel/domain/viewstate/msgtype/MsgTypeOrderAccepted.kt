package com.alveza.mhcpanel.domain.viewstate.msgtype

/**
 * Model class that defines item display UI when message type is order accepted.
 * @param srcType Identifies the sender of the message
 **/
data class MsgTypeOrderAccepted(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int,
    val payableAmount: Float,
    val totalAmount: Float,
    val deliveryChargeAmount: Float,
    val isActionable: Boolean,
    val deliveryTime: Long,
    val isRevisedOrder: Boolean = false
) : MessageType
