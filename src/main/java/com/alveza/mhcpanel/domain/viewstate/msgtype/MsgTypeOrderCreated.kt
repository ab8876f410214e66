package com.alveza.mhcpanel.domain.viewstate.msgtype

/**
 * Model class that defines item display UI when message type is order created.
 * @param srcType Identifies the sender of the message
 **/
data class MsgTypeOrderCreated(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int
) : MessageType
