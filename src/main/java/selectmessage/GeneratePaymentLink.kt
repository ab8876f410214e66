/*
 * Requests a due-reminder payment link. On success it stores the returned payment data and asks
 * the view model to send a share message with that link's URL.
 */
package selectmessage

import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import kotlinx.coroutines.flow.update

internal suspend fun generatePaymentLink(
    viewModel: EvreVikViewModel,
    request: DueReminderPaymentLinkRequest,
    invoiceId: String,
    customerId: Int,
    reference: String
) {
    val paymentLinkFlow = viewModel.fetchDueReminderPaymentLink(request)
    paymentLinkFlow.watchStatus {
        viewModel.isLoading.update { this is InvokeIdle }
        if (this is InvokeSuccess) {
            val payment = data
            // Set before sendShareMessage runs, so paymentData already holds this payment during
            // that call.
            viewModel.paymentData = payment
            viewModel.sendShareMessage(invoiceId, customerId.toString(), payment.paymentURL, reference)
        }
    }
}
