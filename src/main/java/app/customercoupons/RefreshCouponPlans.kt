/*
 * Triggers the coupon-plan list use case for the request and collects its flow through the
 * app.events collect helper.
 */
package app.customercoupons

import app.events.collect
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest

internal suspend fun CustomerCouponActivationSuccessViewModel.refreshCouponPlans(
        request: ListCustomerCouponPlansRequest
) {
    listCustomerCouponPlansUseCase(
            request
    ).collect()
}
