/*
 * Chat message holding plain text, plus the id, source type and timestamp.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeText(override val obId: Long, override val srcType: Int,
    override val timestamp: Long,
    val text: String) : MessageType
