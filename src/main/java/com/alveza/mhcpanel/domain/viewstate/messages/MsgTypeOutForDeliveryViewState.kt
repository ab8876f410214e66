package com.alveza.mhcpanel.domain.viewstate.messages

/**
 * isMsgSent is set once at construction; copying with another srcType won't recompute it.
 */
data class MsgTypeOutForDeliveryViewState(
    override val obId: Long,
    override val srcType: Int,
    // srcType is used to check if the message is sent from you
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int,
) : MessageTypeViewState
