/*
 * Fetches a purchased coupon into the view model. When the coupon has an offer code, it starts
 * observing that code's plan details, which reach the view model through its couponPlans
 * collector.
 */
package customer.coupon.details

import androidx.lifecycle.viewModelScope
import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import kotlinx.coroutines.launch

internal fun CustomerCouponDetailsViewModel.getCustomerCoupon(
    fetchPurchasedCustomerCouponRequest: FetchPurchasedCustomerCouponRequest
) {
    viewModelScope.launch {
        fetchPurchasedCustomerCouponUseCase(fetchPurchasedCustomerCouponRequest)
            .watchStatus {
                // Only a success updates the coupon. Other statuses leave the previous value in
                // place.
                if (this is InvokeSuccess) {
                  val coupon = data.coupon
                  purchasedCoupon.value = coupon

                  // A null coupon or offer code skips observing, so couponPlan keeps whatever the
                  // stream last gave.
                  coupon?.offerCode?.let {
                      //start observing changes in details on the coupon
                      observeCustomerCouponDetailsUseCase(it)
                  }
                }
            }
    }
}
