/*
 * Image message entry identified by a token; filePath may be null.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeImage(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val token: String,
    val filePath: String?
) : MessageType
