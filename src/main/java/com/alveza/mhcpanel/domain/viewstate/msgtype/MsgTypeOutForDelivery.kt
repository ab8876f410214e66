/*
 * Chat message telling that the order with this orderId is out for delivery.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeOutForDelivery(override val obId: Long, override val srcType: Int,
    override val timestamp: Long,
    val orderId: Int) : MessageType
