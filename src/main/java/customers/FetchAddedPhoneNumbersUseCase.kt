package customers

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.wiring2.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FetchAddedPhoneNumbersUseCase @Inject constructor(
    private val appCoroutineDispatchers : AppCoroutineDispatchers,
    private val repository  : CustomerRepository,
) : Interactor<Unit>() {

    /**
     * Runs fetchAddedCustomersPhoneNumber on the IO dispatcher; params is unused and nothing is returned.
     */
    override suspend fun execute(params: Unit) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.fetchAddedCustomersPhoneNumber()
        }
    }
}
