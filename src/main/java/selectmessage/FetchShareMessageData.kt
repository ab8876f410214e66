/*
 * Builds share-message parameters from the view model's amount and customer name, and hands each
 * result of the share-message use case to FetchShareMessageDataCollector.
 */
package selectmessage

import injection.GetShareMessageUseCase as GetShareMessage
import injection.ShareMessageArgs

internal suspend fun fetchShareMessageData(
    viewModel: EvreVikViewModel,
    customerId: String,
    templateId: String
) {
    // templateId is sent as the payment-link field.
    val args = ShareMessageArgs(
        reminderAmount = viewModel.amount.toString(),
        reminderPaymentLink = templateId,
        reminderCustomerName = viewModel.customerName
    )
    val params = GetShareMessage.GetShareMessageParams(
        customerId, args
    )
    viewModel.getShareMessageUseCase(params).collect(FetchShareMessageDataCollector(viewModel))
}
