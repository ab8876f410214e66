/*
 * Supplies the body of a scaffold. It takes the padding the scaffold computes, applies it to a Box
 * aligned to the top start, and draws the customer list filling that box with the paged items,
 * callbacks and shared list state.
 */
package customers.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.fillMaxSize
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

private class CustomersScaffoldContent(
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onItemClick: (ListCustomerResponse.Customer) -> Unit,
    private val onItemLongClick: (ListCustomerResponse.Customer) -> Unit,
    private val lazyListState: LazyListState,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The scaffold's padding is applied here so the list is not drawn under the bars the
        // scaffold reserves space for.
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // A fresh fillMaxSize modifier lets the list take the whole padded area instead of
            // wrapping its content.
            val modifier = Modifier.fillMaxSize()
            CustomerListContent(
                modifier = modifier,
                pagingItems = pagingItems,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                lazyListState = lazyListState
            )
        }
    }
}
