/*
 * Fetches a share message for one due reminder and passes the outcome to the view model. A
 * successful message goes out on shareMessageEvents, and an error goes to shareMessageSender.
 */
package customers.reminder

import app.events.InvokeError
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.delay

suspend fun shareMessageCoroutine(
  item: DueReminderResponse.Item,
  viewModel: DueReminderDetailsViewModel,
) {
    viewModel.getShareMessageUseCase(
        GetShareMessageUseCase.GetShareMessageParams(
            messageId = item.shareMessageId,
            args =
                ShareMessageArgs(
                    extraImageUrl = item.invoiceUrl ?: "",
                    reminderCustomerName = item.customerName,
                    reminderPaymentLink = item.paymentLink,
                    reminderAmount = item.amount.toString(),
                    reminderInvoiceUrl = item.invoiceUrl ?: "",
                ),
        ),
    ).collect {
        // A success whose data is null emits nothing.
        if (it is InvokeSuccess) {
            it.data?.let { shareMessage ->
                viewModel.shareMessageEvents.emit(shareMessage)

                // The null sent after one second ends the event. Because this runs inside collect,
                // later results wait for it.
                delay(1000)
                viewModel.shareMessageEvents.emit(null)
            }
        }
        if (it is InvokeError) {
            viewModel.shareMessageSender.emitServerErrorMessage(
                it.throwable,
                R.string.general_error_sharing_message,
            )
        }
    }
}
