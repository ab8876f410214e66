/*
 * Applies each state of the service charge flow to the view model. The activating flag is true
 * only while the state is idle. A success stores the response, and an error shows the general
 * server error.
 */
package app.provider2

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_website.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ServiceChargeCollector(
    private val viewModel: EditStoreWebsiteViewModel
) : FlowCollector<InvokeState<ServiceChargeResponse>> {
    override suspend fun emit(value: InvokeState<ServiceChargeResponse>) {
        viewModel.updateActivating(value is InvokeIdle)

        if (value is InvokeSuccess) {

            // Set on both success and error, so it marks that a response arrived, not that it
            // succeeded.
            viewModel.hasLoaded = true

            // The whole previous value is replaced by the new response.
            viewModel.serviceCharge.update {
                val serviceCharge = value.data
                serviceCharge
            }
        }

        if (value is InvokeError) {
            val throwable = value.throwable
            viewModel.hasLoaded = true
            viewModel.setPurchasing(true)
            viewModel.errorMessenger.emitServerErrorMessage(
                error = throwable,
                messageRes = R.string.general_server_error_occur
            )
        }
    }
}
