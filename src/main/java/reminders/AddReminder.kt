/*
 * Adds a reminder by passing the request to the customer repository on the I/O dispatcher and
 * returning whatever that call yields.
 */
package reminders

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.AddReminderRequest
import kotlinx.coroutines.withContext

class AddReminderUseCase @Inject constructor(private val customersRepo: CustomerRepository, private val dispatchers: AppCoroutineDispatchers): InvokeResultInteractor<AddReminderRequest, Any>() {
    /**
     * The result is typed as Any, so callers get no typed response. withContext returns the
     * repository value once the call completes.
     */
    override suspend fun execute(params: AddReminderRequest): Any = withContext(dispatchers.ioDispatcher){
        customersRepo.addReminder(params)
    }
}
