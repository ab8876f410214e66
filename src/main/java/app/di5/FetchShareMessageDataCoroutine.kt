/*
 * Fetches the share message for one fixed key through the view model's use case and hands every
 * emitted state to a collector. On success with data, the collector pushes the message into the
 * view model's shared flow and clears it with null one second later. On success without data, or
 * on error, it posts the sharing-error toast instead. Any other state is ignored.
 */
package app.di5

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_home.R
import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import injection.GetShareMessageUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FetchShareMessageDataCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        // invoke suspends until the use case flow completes. Each emit also suspends through the
        // one-second delay, so later states wait behind a shown message.
        viewModel.getShareMessageUseCase(
            GetShareMessageUseCase.GetShareMessageParams(
                "dashboard_share_web_page_link"
            )
        )
            .collect(ShareMessageCollector(viewModel))
    }

    class ShareMessageCollector(private val viewModel: HomeViewModel) :
        FlowCollector<InvokeState<ShareMessageViewState?>?> {

        override suspend fun emit(shareMessage: InvokeState<ShareMessageViewState?>?) {
            onShareMessageState(shareMessage)
        }

        private suspend fun onShareMessageState(shareMessageViewState: InvokeState<ShareMessageViewState?>?) {
            if (shareMessageViewState is InvokeSuccess) {
                // Emit the message, then clear it again after one second
                shareMessageViewState.data?.let {
                    viewModel.shareMessageFlow.emit(it)
                    delay(1000)
                    viewModel.shareMessageFlow.emit(null)
                } ?: run {
                    viewModel.showMessageToast(R.string.general_error_sharing_message)
                }
            }
            if (shareMessageViewState is InvokeError) {
                viewModel.showMessageToast(R.string.general_error_sharing_message)
            }
        }
    }
}
