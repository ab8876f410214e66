/*
 * Display data for an order-accepted message, which adds totalAmount and an isRevisedOrder flag
 * that defaults to false; isMsgSent defaults to srcType == 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeOrderAcceptedViewState (
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int,
    val payableAmount: Float,
    val totalAmount: Float,
    val deliveryChargeAmount: Float,
    val isActionable: Boolean,
    val deliveryTime: Long,
    val isRevisedOrder: Boolean = false
) : MessageTypeViewState {
    /**
     * Sums only payableAmount and deliveryChargeAmount, leaving totalAmount out, so 80 plus 15
     * gives 95 whatever totalAmount holds.
     */
    val netPayableAmount
        get() = payableAmount + deliveryChargeAmount
}
