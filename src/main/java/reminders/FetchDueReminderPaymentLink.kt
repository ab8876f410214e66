package reminders

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import kotlinx.coroutines.withContext

/**
 * Asks the repository to create a payment link; the result is returned untyped as Any.
 */
class FetchDueReminderPaymentLinkUseCase(private val customersRepo: CustomerRepository, private val dispatchers: AppCoroutineDispatchers): InvokeResultInteractor<DueReminderPaymentLinkRequest, Any>() {
    /**
     * Runs on the IO dispatcher.
     */
    override suspend fun execute(params: DueReminderPaymentLinkRequest): Any = withContext(dispatchers.ioDispatcher){
        customersRepo.createDueReminderPaymentLink(params)
    }
}
