package app.wiring

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListCustomerCouponPlansRequest
import kotlinx.coroutines.withContext

/**
 * Refreshes the stored coupon plans from the server; the plans reach callers through
 * [ObserveCustomerCouponDetailsUseCase].
 */
class ListCustomerCouponPlansUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<ListCustomerCouponPlansRequest, Unit>() {

    override suspend fun execute(params: ListCustomerCouponPlansRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.refreshCouponPlans(params)
        }
}
