/*
 * Function object for a customer tap: it runs the dismiss callback first, then passes the customer
 * to the selection callback.
 */
package customers.screen

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerClickHandler(
    private val onDismiss: () -> Unit,
    private val onCustomerSelected: (ListCustomerResponse.Customer) -> Unit
) : (ListCustomerResponse.Customer) -> Unit {
    
    override fun invoke(customer: ListCustomerResponse.Customer) {
        onDismiss()
        onCustomerSelected(customer)
    }
}
