/*
 * Reacts to each state of the website purchase flow. The activating flag follows whether the state
 * is idle. A success triggers website activation. An error sets purchasing to true and then shows
 * the general server error.
 */
package app.provider2

import com.alveza.mhcpanel.feature_website.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseResultCollector(
    private val viewModel: EditStoreWebsiteViewModel
) : FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(value: InvokeState<Unit>) {
        with(viewModel) {

            // True only for InvokeIdle, so both success and error clear the flag before they are
            // handled.
            updateActivating(value is InvokeIdle)

            if (value is InvokeSuccess<Unit>) {
                val data = value.data
                viewModel.activateWebsite()
            }

            if (value is InvokeError) {
                val throwable = value.throwable
                viewModel.setPurchasing(true)
                viewModel.errorMessenger.emitServerErrorMessage(
                    error = throwable,
                    messageRes = R.string.general_server_error_occur
                )
            }
        }
    }
}
