package com.alveza.mhcpanel.domain.viewstate.msgtype

/**
 * Model class that defines item display UI when message type is order rejected.
 * @param srcType Identifies the sender of the message
 * @param reason Optional identifier of the reason for order rejection
 * @param desc Optional description of the reason for rejecting the order
 **/
data class MsgTypeOrderRejected(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val reason: Int?,
    val desc: String?
) : MessageType
