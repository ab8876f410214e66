/*
 * Composable that forwards the screen's UI state, paged customer items and every event callback
 * unchanged to ListingScaffold.
 */
package app.customers.search2

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

object CustomerListScreenContent {

    /**
     * onCustomerIdSelected takes a Long id, while the click and menu callbacks receive the whole
     * customer object.
     */
    @Composable
    operator fun invoke(
        uiState: SelectCouponCustomerUiState,
        pagingItems: LazyPagingItems<CustomerListingViewState>,
        onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
        onCustomerMenu: (ListCustomerResponse.Customer) -> Unit,
        onSearchChanged: (String) -> Unit,
        onRefresh: () -> Unit,
        onRetry: () -> Unit,
        onCustomerIdSelected: (Long) -> Unit
    ) {
        // Each argument keeps its name, so adding a callback means changing both this signature
        // and ListingScaffold's.
        ListingScaffold(
            uiState = uiState,
            pagingItems = pagingItems,
            onCustomerClick = onCustomerClick,
            onCustomerMenu = onCustomerMenu,
            onSearchChanged = onSearchChanged,
            onRefresh = onRefresh,
            onRetry = onRetry,
            onCustomerIdSelected = onCustomerIdSelected
        )
    }
}
