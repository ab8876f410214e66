/*
 * Same results view as CustomerSearchContent, but meant for a scaffold's content slot: it takes
 * the scaffold's inner padding as its argument. The padding is applied by an enclosing Box, and
 * SearchResults itself gets a plain Modifier.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.customers.search.SearchResults
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

class CustomerSearchScaffoldContent(
    private val scaffoldState: CustomerSearchUiState,
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    private val onCustomerLongClick: (ListCustomerResponse.Customer) -> Unit,
    private val onAddClick: () -> Unit
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Padding the Box rather than SearchResults keeps the results clear of the scaffold's bars
        // while their own layout stays unpadded.
        Box(modifier = Modifier.padding(paddingValues)) {
            SearchResults(
                modifier = Modifier,
                scaffoldState = scaffoldState,
                pagingItems = pagingItems,
                onCustomerClick = onCustomerClick,
                onCustomerLongClick = onCustomerLongClick,
                onAddClick = onAddClick
            )
        }
    }
}
