/*
 * Chat message pairing text with a payment mode; obId defaults to 0L when omitted.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypePayingVia(
    override val obId: Long = 0L,
    override val srcType: Int,
    override val timestamp: Long,
    val message: String,
    val paymentMode: String
) : MessageType
