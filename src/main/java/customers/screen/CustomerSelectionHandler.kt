/*
 * Function object that forwards the selection flag and the customer unchanged to the wrapped
 * callback, giving that lambda a named type.
 */
package customers.screen

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerSelectionHandler(
    private val onSelectionChanged: (Boolean, ListCustomerResponse.Customer) -> Unit
) : (Boolean, ListCustomerResponse.Customer) -> Unit {
    
    override fun invoke(isSelected: Boolean, customer: ListCustomerResponse.Customer) {
        onSelectionChanged(isSelected, customer)
    }
}
