package reminders

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import kotlinx.coroutines.withContext

/**
 * Updates a reminder through the repository; the result is passed on untyped as Any.
 */
class UpdateReminder(private val customersRepo: CustomerRepository, private val dispatchers: AppCoroutineDispatchers): InvokeResultInteractor<UpdateReminderRequest, Any>() {
    /**
     * Runs on the IO dispatcher, so calling from the main thread does not block it.
     */
    override suspend fun execute(params: UpdateReminderRequest): Any = withContext(dispatchers.ioDispatcher){
        customersRepo.updateReminder(params)
    }
}
