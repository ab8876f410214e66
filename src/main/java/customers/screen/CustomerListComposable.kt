/*
 * Wraps a CustomerListContent call in a composable lambda object. The object holds the modifier,
 * paged items, click callbacks and list state, so they can be passed around as one value and
 * forwarded unchanged.
 */
package customers.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

private class CustomerListComposable(
    private val modifier: Modifier,
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onItemClick: (ListCustomerResponse.Customer) -> Unit,
    private val onItemLongClick: (ListCustomerResponse.Customer) -> Unit,
    private val lazyListState: LazyListState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every argument is forwarded as stored, and the caller owns the LazyListState, so the
        // scroll position lasts as long as the caller keeps that state.
        CustomerListContent(
            modifier = modifier,
            pagingItems = pagingItems,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            lazyListState = lazyListState
        )
    }
}
