/*
 * Asks the customer repository to create a payment link for a due reminder. The call runs on the
 * I/O dispatcher, and the repository's response is returned unchanged.
 */
package reminders

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.wiring2.CustomerRepository
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderPaymentLinkResponse
import kotlinx.coroutines.withContext

class FetchDueReminderPaymentLinkUseCase @Inject constructor(private val customersRepo: CustomerRepository, private val dispatchers: AppCoroutineDispatchers): InvokeResultInteractor<DueReminderPaymentLinkRequest, DueReminderPaymentLinkResponse>() {
    /**
     * Exceptions from the repository call are not caught here, so they pass out of execute to its
     * caller.
     */
    override suspend fun execute(params: DueReminderPaymentLinkRequest): DueReminderPaymentLinkResponse = withContext(dispatchers.ioDispatcher){
        customersRepo.createDueReminderPaymentLink(params)
    }
}
