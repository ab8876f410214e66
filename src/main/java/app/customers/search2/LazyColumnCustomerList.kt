/*
 * Fills a lazy list scope with customer rows by handing the paging items and both click callbacks
 * to CustomerListItems.customerItems.
 */
package app.customers.search2

import text.i1_2
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import customers.CustomerListItems

class LazyColumnCustomerList(
    val pagingItems: androidx.paging.compose.c_2<CustomerListingViewState>,
    val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    val onCustomerActionClick: (ListCustomerResponse.Customer) -> Unit,
) : (androidx.compose.foundation.lazy.f_2) -> Unit {

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.f_2) {
        // Each call builds its modifier with i1_2.k on the base x0.h_2.a_2.a and passes the same
        // false and 16 as its last two arguments.
        CustomerListItems.customerItems(
            lazyListScope, i1_2.k(x0.h_2.a_2.a, 0.0f, 1), pagingItems,
            onCustomerClick, onCustomerActionClick, false, 16
        )
    }
}
