/*
 * Turns each state of the reminder update flow into view model changes. It sets the loading flag,
 * stores the refreshed reminder, marks the reminder settled or launches the share message, and
 * posts server errors to the shared message manager.
 */
package customers.reminder

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.UpdateReminderRequest
import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateReminderResultCollector internal constructor(
    private val viewModel: DueReminderDetailsViewModel,
    private val request: UpdateReminderRequest
) : FlowCollector<InvokeState<DueReminderResponse>> {

    override suspend fun emit(value: InvokeState<DueReminderResponse>) = emitResult(value)

    private suspend fun emitResult(r: InvokeState<DueReminderResponse>) {

        // Loading is true only while the state is InvokeIdle, so both a success and an error clear
        // it.
        viewModel.isLoading.update { r is InvokeIdle }
        if (r is InvokeSuccess) {
            val data = r.data
            // The server answers the reminder as it now stands: the screen shows it.
            data.reminders.firstOrNull()?.let { reminder -> viewModel.selectedItem.update { reminder } }
            // A settled value of true marks the reminder settled. False or null takes the share
            // path instead.
            if (request.settled == true) {
                viewModel.isReminderSettled.update { true }
            } else {
                viewModel.messageSent = true
                // The share step reads the reminder from the current combined UI state and runs on
                // viewModelScope, so it is cancelled when the ViewModel is cleared.
                val resp = viewModel.uiState.value.reminder!!
                viewModel.viewModelScope.launch { shareMessageCoroutine(resp, viewModel) }
            }
        }
        // The throwable and the general server error string resource both go to the same message
        // manager that feeds uiState.
        if (r is InvokeError) {
            val throwable = r.throwable
            viewModel.shareMessageSender.emitServerErrorMessage(
                throwable,
                R.string.general_server_error_occur
            )
        }
    }
}
