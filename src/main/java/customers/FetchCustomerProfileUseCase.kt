/*
 * Loads a customer profile: execute moves to the injected IO dispatcher, calls
 * CustomerRepository.getCustomerProfile with the request and returns its response as the
 * interactor's result.
 */
package customers

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest
import kotlinx.coroutines.withContext

class FetchCustomerProfileUseCase @Inject constructor(
    private val appCoroutineDispatchers : AppCoroutineDispatchers,
    private val repository  : CustomerRepository,
) : InvokeResultInteractor<CustomerProfileRequest, CustomerProfileResponse>() {

    override suspend fun execute(params: CustomerProfileRequest): CustomerProfileResponse {
        // withContext returns the block's value, so the response goes straight back, and any
        // repository exception propagates out of execute.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.getCustomerProfile(params)
        }
    }
}
