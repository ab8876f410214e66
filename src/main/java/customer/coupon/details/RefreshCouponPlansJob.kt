/*
 * Runs the view model's coupon plan listing use case with the stored request and collects the
 * returned flow.
 */
package customer.coupon.details

import app.events.collect
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest

internal class RefreshCouponPlansJob(private val viewModel: CustomerCouponDetailsViewModel, private val request: ListCustomerCouponPlansRequest) {
    suspend fun execute(): Unit {
        val flow = this.viewModel.listCustomerCouponPlansUseCase(this.request)
        flow.collect()
    }
}
