/*
 * Holds the display data of one closed order and derives from its raw fields whether it was
 * cancelled or declined, a formatted date, a rating colour and whether it was rated.
 */
package com.alveza.mhcpanel.domain.viewstate.orderlisting

import androidx.annotation.ColorRes
import com.alveza.mhcpanel.data.models.entities.orders.OrderFeedback
import com.alveza.mhcpanel.domain.R

data class ClosedOrderViewState(
    val chatStatus: Int,
    val orderId: Int,
    val orderStatus: Int,
    val customerName: String?,
    val timeStamp: Long,
    val userPrPicVersion: String,
    val prPicToken: String,
    val userId: Int,
    val price: Int,
    val customerPaymentMode: String? = null,
    val declineReason: Int? = null,
    val aayuUnfulfillStatusTimeout: Long = 0,
    val reportedCustomer: Boolean,
    val ropsState: String? = null,
    val customerFeedback: OrderFeedback?
) {
    /**
     * True when chatStatus is 8, 9 or 5, or when orderStatus is 4; for example, chatStatus 7 with
     * orderStatus 4 gives true.
     */
    fun cancelledOrDeclined(): Boolean =
        chatStatus == 8
                || chatStatus == 9
                || (chatStatus == 5 || orderStatus == 4)

    fun formattedDate(): String {
        return timeStamp.toFormattedDate()
    }

    @get:ColorRes
    val colourRes: Int?
        get() {
            // Missing feedback, a missing rating, or any rating outside 1 to 5 gives null.
            val feedbackRating = customerFeedback?.rating?.toInt()
            return when (feedbackRating) {
                1 -> R.color.ratingOne
                2 -> R.color.ratingTwo
                3 -> R.color.ratingThree
                4 -> R.color.ratingFour
                5 -> R.color.ratingFive
                else -> null
            }
        }

    /**
     * True whenever feedback exists, even when colourRes is null for it.
     */
    val isRatedOrder: Boolean
        get() = customerFeedback != null
}
