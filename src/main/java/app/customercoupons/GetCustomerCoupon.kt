/*
 * Fetches a purchased coupon, publishes it to purchasedCoupon on success, and then starts
 * observing details for its offer code.
 */
package app.customercoupons

import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest

internal suspend fun CustomerCouponActivationSuccessViewModel.getCustomerCoupon(
        request: FetchPurchasedCustomerCouponRequest
) {
    val couponFlow = fetchPurchasedCustomerCouponUseCase(
            request
    )
    couponFlow.watchStatus {
        if (this is InvokeSuccess) {
            val coupon = data
            purchasedCoupon.value = coupon.coupon
            // Details are observed only when both the coupon and its offer code are non-null.
            coupon.coupon?.offerCode?.let { couponCode-> observeCustomerCouponDetailsUseCase(couponCode)
            }
        }
    }
}
