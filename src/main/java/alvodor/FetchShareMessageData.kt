package alvodor

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import app.events.InvokeState
import app.events.InvokeSuccess
import injection.GetShareMessageUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the share message for promoting the Aayu card and publishes it on the view model's flow.
 */
class FetchShareMessageData(
    private val viewModel: AlvoDorViewModel
) {
    suspend operator fun invoke() {
        val params = GetShareMessageUseCase.GetShareMessageParams(
            messageId = "sell_aayu_card_promote"
        )
        // collect suspends until the use case's flow completes, so invoke returns only then.
        viewModel.getShareMessageUseCase(params).collect(ShareMessageCollector(viewModel))
    }

    private class ShareMessageCollector(
        private val viewModel: AlvoDorViewModel,
    ) : FlowCollector<InvokeState<ShareMessageViewState?>> {

        override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {


            // Loading and error states are dropped; only a success with non-null data is shared.
            if (value !is InvokeSuccess) return
            val shareMessageViewState = value.data ?: return

            // With no replay or buffer, emit waits until every current collector takes the value,
            // and the value is lost if nobody is collecting.
            viewModel.shareMessageFlow.emit(shareMessageViewState)
            // Reset the flow to null after a short delay.
            delay(1_000)
            viewModel.shareMessageFlow.emit(null)
        }

    }
}
