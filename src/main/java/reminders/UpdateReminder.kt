/*
 * Wraps the repository update in the shared interactor type, so callers invoke it like the other
 * reminder use cases. The call is switched to the I/O dispatcher.
 */
package reminders

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Updates a reminder through the repository and passes on the updated reminder.
 */
class UpdateReminderUseCase @Inject constructor(private val customersRepo: CustomerRepository, private val dispatchers: AppCoroutineDispatchers): InvokeResultInteractor<UpdateReminderRequest, DueReminderResponse>() {
    /**
     * withContext suspends the caller until the repository returns, then resumes with that
     * response. The request is passed through without changes or checks.
     */
    override suspend fun execute(params: UpdateReminderRequest): DueReminderResponse = withContext(dispatchers.ioDispatcher){
        customersRepo.updateReminder(params)
    }
}
