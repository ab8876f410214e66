package selectmessage

import injection.GetShareMessage
import injection.ShareMessageArgs

internal suspend fun fetchShareMessageData(
    viewModel: EvreVikViewModel,
    customerId: String,
    templateId: String
) {
    // The template id is sent as the payment link and the customer number as the customer name.
    val args = ShareMessageArgs(
        reminderAmount = viewModel.amount.toString(),
        reminderPaymentLink = templateId,
        reminderCustomerName = viewModel.customerNumber
    )
    val params = GetShareMessage.GetShareMessageParams(
        customerId, args
    )
    viewModel.getShareMessage(params).collect(FetchShareMessageDataCollector(viewModel))
}
