package com.alveza.mhcpanel.domain.viewstate.messages

/**
 * isMsgSent is true for srcType 5 unless passed explicitly, and copy() keeps it.
 */
data class MsgTypeOrderCreatedViewState(
    override val obId: Long,
    override val srcType: Int,
    // srcType is used to check if the message is sent from you
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int
) : MessageTypeViewState
