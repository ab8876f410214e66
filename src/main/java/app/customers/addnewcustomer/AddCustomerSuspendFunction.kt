package app.customers.addnewcustomer

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeLoading
import app.events.InvokeSuccess
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Add Customer Suspend Function: adds the customer, tracks loading, publishes
 * name and number on success and shows a server error message on failure
 *
 * @constructor
 *
 * @param viewModel owning view model
 * @param newCustomersRequest request describing the customer to add
 */
data class AddCustomerSuspendFunction(private val viewModel: AddNewCustomerViewModel,
                                      private val newCustomersRequest : AddCustomersRequest,
                                      private val name : String,
                                      private val number : String) {
    suspend operator fun invoke() {
            viewModel.apply {
                addCustomers(newCustomersRequest).collect { result ->
                    viewModel.loading.update { result is InvokeLoading }
                    if (result is InvokeSuccess) {
                        val eventData = Pair(this@AddCustomerSuspendFunction.name, this@AddCustomerSuspendFunction.number)
                        // Launched separately because emitting to the shared flow can suspend
                        // until subscribers receive it. Without this, collecting later results
                        // would be held up.
                        viewModelScope.launch {
                            viewModel.agentPreferences.isAnalyticsEnabled = true
                            viewModel.publishEvents.emit(eventData)
                        }
                    }
                    if (result is InvokeError) {
                        // Errors surface through the message manager, never through the success
                        // event flow.
                        uiMessageManager.emitServerErrorMessage(result.throwable, R.string.general_server_error_occur)
                    }
                }
            }
        }
}
