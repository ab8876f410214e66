/*
 * Calls CustomerList again with the modifier, paging items and both click callbacks captured at
 * construction, so a later call needs nothing from its caller beyond the composer.
 */
package app.customers.search2

import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

// Recomposes the customer list with the arguments it was first called with
class CustomerListingLambda(
    val modifier: x0.h_2,
    val pagingItems: androidx.paging.compose.c_2<CustomerListingViewState>,
    val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    val onCustomerActionClick: (ListCustomerResponse.Customer) -> Unit,
    val changedFlags: Int,
) : (m0.g_2, Int) -> Unit {

    /**
     * The changed argument is ignored, and changedFlags or 1 sets the lowest bit. For example,
     * 0x30 becomes 0x31, while 0x31 stays 0x31.
     */
    override fun invoke(composer: m0.g_2, changed: Int) {
        SelectCouponCustomerScreenKt.CustomerList(
            modifier, pagingItems, onCustomerClick, onCustomerActionClick, composer, changedFlags or 1
        )
    }
}
