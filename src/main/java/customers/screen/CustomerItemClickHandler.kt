/*
 * Adapts an item click to the selection callback, reading the latest CustomersUiState from the
 * State at click time rather than when the handler was built.
 */
package customers.screen

import androidx.compose.runtime.State
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState

internal class CustomerItemClickHandler(
    private val onCustomerSelected: (CustomersUiState, ListCustomerResponse.Customer) -> Unit,
    private val uiState: State<CustomersUiState>,
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        onCustomerSelected(uiState.value, customer)
    }
}
