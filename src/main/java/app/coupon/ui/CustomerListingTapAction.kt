package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

class CustomerListingTapAction(
    private val onSelect: (ListCustomerResponse.Customer) -> Unit,
    private val state: CustomerListingViewState
) : () -> Unit {
    /**
     * Forwards the selected customer from the current CustomerListingViewState to the provided onSelect callback.
     *
     * The function casts the state to CustomerListingViewState.Customer and invokes onSelect with its `customer` property.
     */
    override fun invoke() {
        // The cast runs at tap time, not at construction, so a non-Customer state only fails when
        // invoked, with ClassCastException.
        onSelect((state as CustomerListingViewState.Customer).customer)
    }
}
