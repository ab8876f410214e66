/*
 * Turns a clicked customer into an event: each invoke wraps the customer in
 * CustomerEvent.CustomerClicked and hands exactly one event to onEvent.
 */
package app.customers.search2

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import customers.CustomerEvent

class CustomerToEventMapper(
    val onEvent: (CustomerEvent) -> Unit,
) : (ListCustomerResponse.Customer) -> Unit {

    override fun invoke(customer: ListCustomerResponse.Customer) {
        val event = CustomerEvent.CustomerClicked(customer)
        onEvent(event)
    }
}
