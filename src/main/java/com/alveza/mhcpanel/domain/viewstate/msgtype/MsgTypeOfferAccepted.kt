/*
 * Accepted-offer entry holding an order id, Float payable and delivery-charge amounts, an
 * actionable flag and a Long delivery time, none defaulted.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeOfferAccepted(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int,
    val payableAmount: Float,
    val deliveryChargeAmount: Float,
    val isActionable : Boolean,
    val deliveryTime: Long
) : MessageType
