/*
 * Turns each state of the share-message request into view model output. A success with a message
 * is published briefly on shareMessageFlow and then cleared. A success without a message, or an
 * error, shows the sharing error text.
 */
package customer.coupon.details

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ShareMessageCollector(
    private val viewModel: CustomerCouponDetailsViewModel
) : FlowCollector<InvokeState<ShareMessageViewState?>> {

    override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
        // States that are neither success nor error fall through both checks and are ignored.
        if (value is InvokeSuccess) {
            val message = value.data
            if(message == null) {
                viewModel.showUiMessage(R.string.general_error_sharing_message)
            } else {
                viewModel.shareMessageFlow.emit(message)
                // emit suspends the collector for this second, so the next state from the use case
                // waits until the null has been sent.
                delay(1000)//wait a moment before clearing the state
                viewModel.shareMessageFlow.emit(null)//clear the state
            }
        }

        if (value is InvokeError) {
            // The server error is passed along with the sharing error resource for the message
            // manager to build the shown text.
            viewModel.uiMessageManager.emitServerErrorMessage(
                error = value.throwable,
                messageRes = R.string.general_error_sharing_message
            )
        }
    }
}
