package customer.coupon.details

import app.events.collect
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest

class RefreshCouponPlansJob(private val viewModel: CustomerCouponDetailsViewModel, private val request: ListCustomerCouponPlansRequest) {
    suspend fun execute(): Unit {
        val flow = this.viewModel.listCustomerCouponPlansUseCase.executeAsFlow(request = this.request)
        // Suspends until the use case's flow completes.
        collect(flow = flow)
    }
}
