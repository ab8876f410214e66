/*
 * Binds one purchased coupon to a click callback; invoking the resulting no-argument function
 * passes that stored coupon to the callback.
 */
package app.coupons.compose

import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse

class CouponClickAction(
    private val onClick: (ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon) -> Unit,
    private val coupon: ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon,
) : Function0<Unit> {
    override fun invoke() {
        onClick(coupon)
    }
}
