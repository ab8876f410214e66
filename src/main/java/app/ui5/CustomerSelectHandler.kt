/*
 * Wraps a customer-selection callback so that onDismiss runs first. onCustomerSelected then
 * receives uiState.value as read at the moment of the call, not the value from when the handler
 * was built.
 */
package app.ui5

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import androidx.compose.runtime.State

class CustomerSelectHandler(
    val onDismiss: () -> Unit,
    val onCustomerSelected: (CustomerSearchUiState, ListCustomerResponse.Customer) -> Unit,
    val uiState: State<CustomerSearchUiState>
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        onDismiss()
        onCustomerSelected(
            uiState.value,
            customer
        )
    }
}
