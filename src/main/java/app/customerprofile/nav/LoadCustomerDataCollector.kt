/*
 * Maps profile-loading states onto the view model. The loading flag follows InvokeIdle, a success
 * stores the response in customerProfile, and an error queues a server error message with the
 * general server-error text.
 */
package app.customerprofile.nav

import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import com.alveza.mhcpanel.feature_customers.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class LoadCustomerDataCollector(
    private val viewModel: CustomerProfileViewModel,
) : FlowCollector<InvokeState<CustomerProfileResponse>> {
    override suspend fun emit(invokeState: InvokeState<CustomerProfileResponse>) {
        viewModel.setLoading(invokeState is InvokeIdle)
        if (invokeState is InvokeSuccess) {
            // A success replaces the current value, while an error leaves the previously loaded
            // profile in place.
            viewModel.customerProfile.value = invokeState.data
        }
        if (invokeState is InvokeError) {
            viewModel.messageQueue.emitServerErrorMessage(
                invokeState.throwable,
                R.string.general_server_error_occur,
            )
        }
    }
}
