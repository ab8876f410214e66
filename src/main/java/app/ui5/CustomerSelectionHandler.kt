/*
 * Wraps the tapped customer in a CustomerOptionsAction.CustomerOptions value and passes it to
 * onCustomerSelected. Nothing else happens on the call.
 */
package app.ui5

import app.coupon.ui.CustomerOptionsAction
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerSelectionHandler(
    val onCustomerSelected: (CustomerOptionsAction) -> Unit
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        onCustomerSelected(CustomerOptionsAction.CustomerOptions(customer))
    }
}
