/*
 * Models two cases: options tied to one customer, or an empty case that carries no customer.
 */
package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

sealed interface CustomerOptionsAction {
    data class CustomerOptions(
        val customer: ListCustomerResponse.Customer
    ) : CustomerOptionsAction

    object CustomerOptionsEmpty : CustomerOptionsAction
}
