package com.alveza.mhcpanel.domain.viewstate.messages

/**
 * Order events need an explicit srcType; only srcType 5 defaults isMsgSent to true.
 */
data class MsgTypeOrderDeliveredViewState(
    override val obId: Long,
    override val srcType: Int,
    // srcType is used to check if the message is sent from you
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int
) : MessageTypeViewState
