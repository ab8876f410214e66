package com.alveza.mhcpanel.domain.viewstate.messages

/**
 * Carries no orderId; reason and desc may each be null.
 */
data class MsgTypeOrderRejectedViewState(
    override val obId: Long,
    override val srcType: Int,
    override val msgTime: String,
    // srcType is used to check if the message is sent from you
    override val isMsgSent: Boolean = srcType == 5,
    val reason: Int?,
    val desc: String?
) : MessageTypeViewState
