/*
 * Wraps an options-sheet action callback so that onDismiss always runs first, and then passes the
 * flag and the customer unchanged to onCustomerAction.
 */
package app.ui5

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

class CustomerActionHandler(
    val onDismiss: () -> Unit,
    val onCustomerAction: (Boolean, ListCustomerResponse.Customer) -> Unit
) : (
    Boolean,
    ListCustomerResponse.Customer
) -> Unit {

    override fun invoke(
        flag: Boolean,
        customer: ListCustomerResponse.Customer
    ) {
        onDismiss()
        onCustomerAction(
            flag,
            customer
        )
    }
}
