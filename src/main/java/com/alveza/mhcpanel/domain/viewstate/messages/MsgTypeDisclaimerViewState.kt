/*
 * Describes a disclaimer message whose id defaults to zero and whose sent flag defaults to srcType
 * being 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeDisclaimerViewState(
    override val obId: Long = 0L,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val type: Int,
) : MessageTypeViewState
