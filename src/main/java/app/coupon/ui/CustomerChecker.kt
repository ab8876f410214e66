package app.coupon.ui

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse

/**
 * Shared singleton; passing it makes a customer callback do nothing.
 */
object CustomerChecker : (ListCustomerResponse.Customer) -> Unit {
    /**
     * A no-op function that accepts a `Customer` and performs no action.
     *
     * @param it The customer provided to the function; not used.
     */
    override fun invoke(it: ListCustomerResponse.Customer) { }
}
