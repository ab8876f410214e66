/*
 * Forwards the callback's Boolean argument directly to the view model's setPurchasing, with
 * nothing else done.
 */
package app.compose2

import changecustomer.ChangeCouponCustomerViewModel

class UpdateErrorStateFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.setPurchasing(p1)
    }
}
