/*
 * Display data for an order-cancelled message, where reasonIdent and reason are nullable and may
 * be absent; isMsgSent defaults to srcType == 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeOrderCancelledViewState (
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int,
    val reasonIdent: Int?,
    val reason: String?
) : MessageTypeViewState
