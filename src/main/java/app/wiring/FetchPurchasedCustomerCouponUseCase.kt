package app.wiring

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.coupons.FetchPurchasedCustomerCouponRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.FetchPurchasedCustomerCouponResponse
import kotlinx.coroutines.withContext

/**
 * Loads one coupon that a customer bought, on the IO dispatcher.
 */
class FetchPurchasedCustomerCouponUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<FetchPurchasedCustomerCouponRequest, FetchPurchasedCustomerCouponResponse>() {

    override suspend fun execute(params: FetchPurchasedCustomerCouponRequest): FetchPurchasedCustomerCouponResponse =
        withContext(dispatchers.ioDispatcher) {
            repository.fetchPurchasedCoupon(params)
        }
}
