package com.alveza.mhcpanel.domain.viewstate.messages

/**
 * Here srcType 4, not 5, marks a sent message; obId defaults to 0.
 */
data class MsgTypePayingViaViewState(
    override val obId: Long = 0,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 4,  // srcType is used to check if the message is sent from you
    override val msgTime: String,
    val message: String,
    val paymentMode: String,
    val paymentStatus: Int?
) : MessageTypeViewState
