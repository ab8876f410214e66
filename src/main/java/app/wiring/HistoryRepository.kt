package app.wiring

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.coupons.CheckCustomerRegisteredRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.CheckCustomerRegisteredResponse
import kotlinx.coroutines.withContext

/**
 * Asks whether a phone number is a registered customer (before a coupon moves to it), on the IO
 * dispatcher.
 */
class HistoryRepository @Inject constructor(
    private val repository: CustomerRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<CheckCustomerRegisteredRequest, CheckCustomerRegisteredResponse>() {

    override suspend fun execute(params: CheckCustomerRegisteredRequest): CheckCustomerRegisteredResponse =
        withContext(dispatchers.ioDispatcher) {
            repository.checkCustomerRegistered(params)
        }
}
