/*
 * Turns share-message states into UI effects. A non-null success result is published on
 * shareMessageState and then cleared, a null success shows a generic sharing error, and an error
 * reports the throwable with the same sharing-error text. Any other state is ignored.
 */
package app.customerprofile.nav

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.message.UiMessage
import ui.message.UiText

internal class FetchShareMessageCollector(
    private val viewModel: CustomerProfileViewModel,
) : FlowCollector<InvokeState<ShareMessageViewState?>> {
    override suspend fun emit(invokeState: InvokeState<ShareMessageViewState?>) {
        if (invokeState is InvokeSuccess) {
            val response = invokeState.data
            // Returning here keeps a null result from ever reaching shareMessageState.
            if (response == null) {
                viewModel.showMessage(
                    message = UiMessage(
                        UiText.ResourceText(R.string.general_error_sharing_message),
                    )
                )
                return
            }
            viewModel.shareMessageState.emit(response)
            // Reset the shared message one second later
            delay(1000)
            viewModel.shareMessageState.emit(null)
        }
        if (invokeState is InvokeError) {
            viewModel.messageQueue.emitServerErrorMessage(
                invokeState.throwable,
                R.string.general_error_sharing_message,
            )
        }
    }
}
