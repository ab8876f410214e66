/*
 * Holds one row of the active orders list and reports whether the order is cancelled or declined
 * and how its timestamp reads.
 */
package com.alveza.mhcpanel.domain.viewstate.orderlisting

data class ActiveOrdersViewState(
    val orderId: Int,
    val chatStatus: Int,
    val orderStatus: Int,
    val customerName: String?,
    val customerPic: String?,
    val timeStamp: Long,
    val userPrPicVersion: String,
    val prPicToken: String,
    val userId: Int,
    val msgCount: Int? = null,
    val deliveryTime: Long,
    val customerPaymentMode: String? = null,
    val declineReason: Int? = null,
    val aayuUnfulfillStatusTimeout: Long = 0,
    val reportedCustomer: Boolean,
    val ropsState: String? = null

) {
    /** The state that ropsState names; null when it names none. */
    val orderStatusEnum: OrderStatusEnum? get() = OrderStatusEnum.from(ropsState)

    /**
     * Any one of the three code checks is enough, so either status field alone can make this true.
     */
    fun cancelledOrDeclined(): Boolean =
        chatStatus == 8 || chatStatus==5 || orderStatus==4

    /**
     * Relies on toFormattedDate, which reads timeStamp as seconds.
     */
    fun formattedDate(): String = timeStamp.toFormattedDate()
}
