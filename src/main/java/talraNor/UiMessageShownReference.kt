/*
 * Forwards the id of a message that has been shown to the view model's onUiMessageShown, as a
 * function object.
 */
package talraNor

import customer.coupon.details.CustomerCouponDetailsViewModel

internal class UiMessageShownReference(
    private val viewModel: CustomerCouponDetailsViewModel
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.onUiMessageShown(id)
    }

}
