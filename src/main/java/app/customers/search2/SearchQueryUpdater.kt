package app.customers.search2

import app.coupons.selectcustomer.SelectCouponCustomerViewModel

/**
 * Returns a callback passing each raw search text unchanged to the view model's updateSearchQuery.
 */
object SearchQueryUpdater {
    operator fun invoke(
        viewModel: SelectCouponCustomerViewModel,
    ): (String) -> Unit =
        { raw: String -> viewModel.updateSearchQuery(raw) }
}
