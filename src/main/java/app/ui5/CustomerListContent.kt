/*
 * Adapter that adds the paged customer rows to a lazy list, so it can be passed wherever a
 * LazyListScope builder is expected. Each row spans the full width.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.coupon.ui.CustomerListItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

class CustomerListContent(
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    private val onCustomerLongClick: (ListCustomerResponse.Customer) -> Unit
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // The long-click handler is passed as customerOptionsClicked, so a long press on a row
        // reaches onCustomerLongClick.
        lazyColumn.CustomerListItems(
            modifier = Modifier.fillMaxWidth(),
            customers = pagingItems,
            onClick = onCustomerClick,
            customerOptionsClicked = onCustomerLongClick
        )
    }
}
