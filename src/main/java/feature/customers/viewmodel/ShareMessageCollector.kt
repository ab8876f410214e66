/*
 * Turns share-message states into view model output: a found message goes out on
 * shareMessageEvents and is then reset, and a missing result or a failure shows the sharing error
 * text.
 */
package feature.customers.viewmodel

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.message.UiMessage
import ui.message.UiText

internal class ShareMessageCollector(
    private val context: CustomersViewModel,
) : FlowCollector<InvokeState<ShareMessageViewState?>> {
    public override suspend fun emit(`value`: InvokeState<ShareMessageViewState?>) {
        if (`value` is InvokeSuccess) {
            val found = `value`.data
            // A success that carries no message still counts as a failure for the user.
            if (found == null) {
                context.showMessage(UiMessage(UiText.ResourceText(R.string.general_error_sharing_message)))
            } else {
                context.shareMessageEvents.emit(found)
                // Clear the pending share message after one second
                delay(1000)
                // Emitting null after the wait resets the share event, and because emit suspends
                // for that second, the flow's next state waits until the reset is sent.
                context.shareMessageEvents.emit(null)
            }
        }
        if (`value` is InvokeError) {
            context.messageChannel.emitServerErrorMessage(
                error = `value`.throwable,
                messageRes = R.string.general_error_sharing_message,
            )
        }
    }
}
