/*
 * Unlinks one customer by wrapping the string parameter in an UnlinkCustomerRequest and sending it
 * to the customer repository on the IO dispatcher; no data is returned.
 */
package customers

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.UnlinkCustomerRequest
import kotlinx.coroutines.withContext

class UnlinkCustomerUseCase @Inject constructor( private val dispatchers: AppCoroutineDispatchers,
                             private val customersRepo: CustomerRepository
): InvokeResultInteractor<String, Unit>(){
    override suspend fun execute(parameter: String): Unit = withContext(dispatchers.ioDispatcher) {
        customersRepo.unlinkCustomer(UnlinkCustomerRequest(parameter))
    }
}
