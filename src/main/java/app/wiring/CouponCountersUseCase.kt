package app.wiring

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.coupons.CouponDashboardCounterRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.CouponDashboardCountersResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Loads the coupon dashboard's counters (total, active, expired coupons), on the IO dispatcher.
 */
class CouponCountersUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<CouponDashboardCounterRequest, CouponDashboardCountersResponse>() {

    override suspend fun execute(params: CouponDashboardCounterRequest): CouponDashboardCountersResponse =
        withContext(dispatchers.ioDispatcher) {
            repository.fetchCouponDashboardCounters(params)
        }
}
