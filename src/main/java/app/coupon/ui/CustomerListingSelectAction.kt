package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

class CustomerListingSelectAction(
    private val onSelect: (ListCustomerResponse.Customer) -> Unit,
    private val state: CustomerListingViewState
) : () -> Unit {
    /**
     * Triggers the customer selection by passing the current state's customer to the selection callback.
     */
    override fun invoke() {
        // The state must be CustomerListingViewState.Customer when this runs; any other variant
        // throws ClassCastException before onSelect is called.
        onSelect((state as CustomerListingViewState.Customer).customer)
    }
}
