/*
 * Footer entry carrying a deeplink; obId defaults to Long.MAX_VALUE, the largest Long.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeFooter(
    override val obId: Long = Long.MAX_VALUE,
    override val srcType: Int,
    override val timestamp: Long,
    val deeplink: String
) : MessageType
