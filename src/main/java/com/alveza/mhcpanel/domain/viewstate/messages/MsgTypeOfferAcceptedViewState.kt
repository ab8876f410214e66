/*
 * Display data for an offer-accepted message, built on the shared MessageTypeViewState fields;
 * isMsgSent is true by default only when srcType equals 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

data class MsgTypeOfferAcceptedViewState (
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val orderId: Int,
    val payableAmount: Float,
    val deliveryChargeAmount: Float,
    val isActionable: Boolean,
    val deliveryTime: Long
) : MessageTypeViewState {
    /**
     * Computed on every read rather than stored, so a payableAmount of 100 and a
     * deliveryChargeAmount of 20 give 120.
     */
    val netPayableAmount
        get() = payableAmount + deliveryChargeAmount
}
