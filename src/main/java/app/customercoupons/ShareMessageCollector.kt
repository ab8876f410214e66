/*
 * Turns share-message flow states into view-model effects: errors and empty results become UI
 * error messages, while a loaded message is emitted as a share event and then cleared. Loading and
 * any other states are ignored.
 */
package app.customercoupons

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.delay
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.FlowCollector

class ShareMessageCollector(
        private val viewModel: CustomerCouponActivationSuccessViewModel
) : FlowCollector<InvokeState<ShareMessageViewState?>> {

    override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
        when (value) {
            is InvokeError -> {
                viewModel.messageManager.emitServerErrorMessage(value.throwable, R.string.general_error_sharing_message)
            }
            is InvokeSuccess -> {
                if (value.data == null) viewModel.updateUiMessage(R.string.general_error_sharing_message)
                else {
                    // The message is emitted, then null one second later, and emit stays suspended
                    // for that second, which holds back the next state.
                    viewModel.shareMessageEvents.emit(value.data)
                    // Reset the share event after a short delay so it is handled only once.
                    delay(1000)
                    viewModel.shareMessageEvents.emit(null)
                }
            }
            else -> {}
        }
    }
}
