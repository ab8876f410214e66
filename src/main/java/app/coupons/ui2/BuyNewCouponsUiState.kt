/*
 * Immutable screen state: a loading flag and the list of coupon plans.
 */
package app.coupons.ui2

import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse.CustomerCouponPlan

data class BuyNewCouponsUiState(
    val loading: Boolean = false,
    val plans: List<CustomerCouponPlan> = emptyList(),
) {
    companion object {
        /**
         * Equal to the defaults: not loading and no plans.
         */
        val EMPTY: BuyNewCouponsUiState = BuyNewCouponsUiState()
    }
}
