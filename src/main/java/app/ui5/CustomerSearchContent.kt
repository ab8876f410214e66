/*
 * Holder for the inputs of the search results screen, drawn by calling invoke from composition.
 * The stored modifier, state, paged customers and callbacks pass unchanged to SearchResults.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.customers.search.SearchResults
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

class CustomerSearchContent(
    private val modifier: Modifier,
    private val scaffoldState: CustomerSearchUiState,
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    private val onCustomerLongClick: (ListCustomerResponse.Customer) -> Unit,
    private val onAddClick: () -> Unit
) {
    /**
     * invoke is not declared as an operator, so callers must write invoke() by name, and only
     * inside a composable.
     */
    @Composable
    fun invoke() {
        SearchResults(
            modifier = modifier,
            scaffoldState = scaffoldState,
            pagingItems = pagingItems,
            onCustomerClick = onCustomerClick,
            onCustomerLongClick = onCustomerLongClick,
            onAddClick = onAddClick
        )
    }
}
