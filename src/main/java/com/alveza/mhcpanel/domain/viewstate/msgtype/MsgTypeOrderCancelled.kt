package com.alveza.mhcpanel.domain.viewstate.msgtype

/**
 * Model class that defines item display UI when message type is order cancelled.
 * @param srcType Identifies the sender of the message
 * @param reasonIdent Optional identifier of the cancellation reason
 * @param reasonDesc Optional description providing additional details about the
 * reason for cancellation.
 **/
data class MsgTypeOrderCancelled(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int,
    val reasonIdent: Int?,
    val reasonDesc: String?
) : MessageType
