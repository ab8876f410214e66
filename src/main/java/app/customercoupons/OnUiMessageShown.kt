/*
 * Asks the message manager to clear the message with the given id.
 */
package app.customercoupons

internal suspend fun CustomerCouponActivationSuccessViewModel.onUiMessageShown(currentId: Long) {
    messageManager.clearMessage(currentId)
}
