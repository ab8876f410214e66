/*
 * Holds one text message and its display time; isMsgSent defaults to whether srcType equals 5
 * unless a caller passes it.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeTextViewState(
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = (srcType == 5),
    override val msgTime: String,
    val text: String
) : MessageTypeViewState
