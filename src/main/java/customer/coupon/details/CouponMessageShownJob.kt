/*
 * Clears the message with the given id from the coupon details view model's message manager.
 */
package customer.coupon.details

internal class CouponMessageShownJob(private val viewModel: CustomerCouponDetailsViewModel, private val messageId: Long) {
    suspend fun execute(): Unit {
        this.viewModel.uiMessageManager.clearMessage(messageId = this.messageId)
    }
}
