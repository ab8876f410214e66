/*
 * Fills a LazyListScope with the paged customer rows by calling the CustomerListItems extension.
 * Row clicks go to the click callback, and the customer options action goes to the long-click
 * callback.
 */
package customers.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.coupon.ui.CustomerListItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

private class CustomerListBuilder(
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onItemClick: (ListCustomerResponse.Customer) -> Unit,
    private val onItemLongClick: (ListCustomerResponse.Customer) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A bare Modifier is passed, so the rows get no extra layout from this builder.
        scope.CustomerListItems(
            modifier = Modifier,
            customers = pagingItems,
            onClick = onItemClick,
            customerOptionsClicked = onItemLongClick,
        )
    }
}
