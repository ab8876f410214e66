package changecustomer

import ui.message.UiMessage
import ui.message.UiText

suspend fun showMessageCoroutine(
    viewModel: ChangeCouponCustomerViewModel,
    message: Int
) {
    // message is a string resource id, wrapped in UiText.ResourceText.
    viewModel.customerRepository.emitMessage(UiMessage(UiText.ResourceText(message)))

}
