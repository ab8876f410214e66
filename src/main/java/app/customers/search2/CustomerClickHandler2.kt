/*
 * Adapts a two-argument selection callback into a one-argument customer click handler by supplying
 * the current UI state.
 */
package app.customers.search2

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

import androidx.compose.runtime.State

object CustomerClickHandler2 {
    /**
     * uiState.value is read afresh on each click.
     */
    operator fun invoke(
        uiState: State<SelectCouponCustomerUiState>,
        onCustomerSelected: (SelectCouponCustomerUiState, ListCustomerResponse.Customer) -> Unit,
    ): (ListCustomerResponse.Customer) -> Unit =
        { customer ->
            onCustomerSelected(uiState.value, customer)
        }
}
