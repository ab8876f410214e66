/*
 * Handles picking a customer: onClick runs first, and then the customer is passed to
 * onCustomerSelected.
 */
package app.customers.search2

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class SelectCouponCustomerContent(
    val onClick: () -> Unit,
    val onCustomerSelected: (ListCustomerResponse.Customer) -> Unit,
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        // If onClick throws, onCustomerSelected is never called for that customer.
        onClick()
        onCustomerSelected(customer)
    }
}
