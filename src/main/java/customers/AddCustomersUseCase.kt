/*
 * Adds customers by passing the request to CustomerRepository.addCustomers inside withContext on
 * the IO dispatcher; execute suspends until the repository call finishes and returns nothing.
 */
package customers

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.wiring2.CustomerRepository
import javax.inject.Inject
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import kotlinx.coroutines.withContext

class AddCustomersUseCase @Inject constructor(
    private val appCoroutineDispatchers : AppCoroutineDispatchers,
    private val repository  : CustomerRepository,
) : Interactor<AddCustomersRequest>() {

    override suspend fun execute(params: AddCustomersRequest) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.addCustomers(params)
        }
    }
}
