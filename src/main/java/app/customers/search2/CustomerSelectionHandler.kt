/*
 * Adapts a two-argument selection callback into a function object, forwarding each isSelected flag
 * and customer to onSelectionChange unchanged and in the same order.
 */
package app.customers.search2

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerSelectionHandler(
    val onSelectionChange: (Boolean, ListCustomerResponse.Customer) -> Unit,
) : (Boolean, ListCustomerResponse.Customer) -> Unit {

    override fun invoke(isSelected: Boolean, customer: ListCustomerResponse.Customer) {
        onSelectionChange(isSelected, customer)
    }
}
