/*
 * Reacts to share-message results. A success with data is published through messageSelection,
 * while a failure or a success without data shows the same snack message. Other states are
 * ignored.
 */
package selectmessage

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FetchShareMessageDataCollector(private val viewModel: EvreVikViewModel) :
    FlowCollector<InvokeState<ShareMessageViewState?>> {
    override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
        when (value) {
            is InvokeSuccess -> {
                val messageResponse = value.data
                    ?: return viewModel.showSnackMessage(R.string.general_error_sharing_message)
                // Publishes the message, then resets the selection after one second.
                viewModel.messageSelection.emit(messageResponse)
                // While this delay runs the collector stays suspended, so the flow's next state is
                // not handled until the reset is done.
                delay(1000)
                viewModel.messageSelection.emit(null)
            }
            is InvokeError -> viewModel.showSnackMessage(R.string.general_error_sharing_message)
            else -> Unit
        }
    }
}
