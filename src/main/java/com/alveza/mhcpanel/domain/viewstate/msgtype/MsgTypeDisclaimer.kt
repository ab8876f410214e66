/*
 * Disclaimer entry carrying an integer type; obId defaults to 0 when omitted.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeDisclaimer(
    override val obId:Long = 0,
    override val srcType: Int,
    override val timestamp: Long,
    val type: Int
) : MessageType
