/*
 * Describes an image message with a token and an optional file path; by default it counts as sent
 * when srcType is 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeImageViewState(
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val token: String,
    val filePath: String?
) : MessageTypeViewState
