/*
 * Holds everything the customers screen needs: the modifier, UI state, paged items and action
 * callbacks. When invoked as a composable, it renders all of it through CustomerScaffold.
 */
package customers.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState

private class CustomersScreenContent(
    private val modifier: Modifier,
    private val uiState: CustomersUiState,
    private val pagingItems: LazyPagingItems<CustomerListingViewState>,
    private val onBack: () -> Unit,
    private val onSearch: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onDateSelected: (Long) -> Unit,
    private val onItemClick: (ListCustomerResponse.Customer) -> Unit,
    private val onItemLongClick: (ListCustomerResponse.Customer) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Names change on the way through: onSearch becomes onSearchClick and onBack becomes
        // onInfoClick, so the scaffold's info action runs the back callback.
        CustomerScaffold(
            modifier = modifier,
            uiState = uiState,
            pagingItems = pagingItems,
            onSearchClick = onSearch,
            onInfoClick = onBack,
            onRefresh = onRefresh,
            onDateSelected = onDateSelected,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick
        )
    }
}
