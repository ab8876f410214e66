/*
 * Function object that wraps a customer in CustomerOptionsAction.CustomerOptions and hands that
 * action to the given callback.
 */
package customers.screen

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import app.coupon.ui.CustomerOptionsAction

class CustomerDetailHandler(
    private val onCustomerClick: (CustomerOptionsAction) -> Unit
) : (ListCustomerResponse.Customer) -> Unit {
    
    override fun invoke(customer: ListCustomerResponse.Customer) {
        onCustomerClick(CustomerOptionsAction.CustomerOptions(customer))
    }
}
