/*
 * Handles each state of the unlink flow. It drives the loading flag, and on success it starts a
 * second flow that removes the customer's phone number, whose states go to
 * RemoveContactsCollector. Errors go to the message queue as server errors.
 */
package app.customerprofile.nav

import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCustomerCollector(
    private val viewModel: CustomerProfileViewModel,
    private val customer: CustomerProfileResponse,
) : FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(invokeState: InvokeState<Unit>) {
        // Loading is true only for InvokeIdle, and both success and error clear it.
        viewModel.setLoading(invokeState is InvokeIdle)
        if (invokeState is InvokeSuccess) {
            viewModel.removeAddedCustomersContactNumber
                .invoke(listOf(customer.phoneNumber))
                .collect(RemoveContactsCollector(viewModel))
        }
        if (invokeState is InvokeError) {
            viewModel.messageQueue.emitServerErrorMessage(invokeState.throwable)
        }
    }
}
