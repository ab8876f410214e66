/*
 * Display data for an offer-rejected message: the shared message fields plus orderId, with
 * isMsgSent defaulting to srcType == 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeOfferRejectedViewState (
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int
) : MessageTypeViewState
