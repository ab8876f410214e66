/*
 * Requests the customer-profile share message for one customer and routes each state from the use
 * case's flow back into the view model. Success with data publishes the message on
 * shareMessageEvents and resets it to null a second later. Success without data shows a sharing
 * error, and an error state emits a server error message with the same text resource. Other states
 * are ignored.
 */
package customer.search

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.delay
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import injection.GetShareMessageUseCase
import injection.ShareMessageArgs
import kotlinx.coroutines.flow.FlowCollector
import ui.message.UiMessage
import ui.message.UiText

class FetchShareMessageCoroutine(
    private val customerId: String,
    private val viewModel: CustomerSearchViewModel
) {
    suspend operator fun invoke() {
        val param = GetShareMessageUseCase.GetShareMessageParams(
            messageId = "customer_profile_share_web_page_link",
            args = ShareMessageArgs(reminderCustomerName = customerId)
        )
        viewModel.shareMessageUseCase(param).collect(ShareMessageCollector(viewModel))
    }

    class ShareMessageCollector(
        private val viewModel: CustomerSearchViewModel
    ) : FlowCollector<InvokeState<ShareMessageViewState?>> {
        override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
            if (value is InvokeSuccess) {
                if (value.data == null) {
                    viewModel.showMessage(UiMessage(UiText.ResourceText(R.string.general_error_sharing_message)))
                } else {
                    // Publish the message, then clear it again after a second
                    viewModel.shareMessageEvents.emit(value.data)
                    // Flow collection calls emit one value at a time, so later states from the use
                    // case wait until this delay and the reset finish.
                    delay(1000)
                    viewModel.shareMessageEvents.emit(null)
                }
            }
            if (value is InvokeError) {
                viewModel.messageEmitter.emitServerErrorMessage(
                    error = value.throwable,
                    messageRes = R.string.general_error_sharing_message
                )
            }
        }
    }
}
