package app.customers.search2

import app.coupons.selectcustomer.SelectCouponCustomerViewModel

/**
 * Returns a callback that tells the view model the UI message with the given id has been shown.
 */
object UiMessageShownHandler {
    operator fun invoke(
        viewModel: SelectCouponCustomerViewModel,
    ): (Long) -> Unit =
        { messageId: Long ->
            viewModel.onUiMessageShown(messageId)
        }
}
