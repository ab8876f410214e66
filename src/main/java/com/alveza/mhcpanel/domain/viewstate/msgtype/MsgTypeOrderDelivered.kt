package com.alveza.mhcpanel.domain.viewstate.msgtype

/**
 * Model class that defines item display UI when message type is order delivered.
 * @param srcType Identifies the sender of the message
 **/
data class MsgTypeOrderDelivered(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int
) : MessageType
