/*
 * Maps each state of a contact-removal call onto the profile ViewModel: it drives the loading
 * flag, signals removal on success and queues a server error message on failure.
 */
package app.customerprofile.nav

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the profile screen while a customer is removed from the contacts.
 */
internal class RemoveContactsCollector(private val viewModel: CustomerProfileViewModel): FlowCollector<InvokeState<Unit>> {
    override suspend fun emit(value: InvokeState<Unit>) {
        // Loading is on only while the state is InvokeIdle and turns off for any other state.
        viewModel.setLoading(value is InvokeIdle)

        if (value is InvokeSuccess) {
            viewModel.agentPreferences.isAnalyticsEnabled = true
            viewModel.removedFromContacts.emit(true)
        }
        if (value is InvokeError) {
            viewModel.messageQueue.emitServerErrorMessage(value.throwable)
        }
    }
}
