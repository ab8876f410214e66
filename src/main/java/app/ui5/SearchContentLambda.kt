/*
 * Composable lambda that renders CustomerSearchContent.SearchScaffold. It captures a fixed
 * snapshot of the search state, the paging items and each screen callback at construction. Because
 * state is a plain CustomerSearchUiState value and not a State holder, showing newer state needs a
 * new instance.
 */
package app.ui5

import androidx.paging.compose.LazyPagingItems
import app.customers.search.CustomerSearchContent
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import androidx.compose.runtime.Composer

class SearchContentLambda(
    val state: CustomerSearchUiState,
    val pagingItems: LazyPagingItems<CustomerListingViewState>,
    val onBackClick: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
    val onCustomerCall: (ListCustomerResponse.Customer) -> Unit,
    val onRetry: () -> Unit,
    val onMessageShown: (Long) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        unused: Int
    ) {
        // The incoming Int is ignored. The captured changedFlags are sent with bit 1 forced on, so
        // 0 becomes 1 and 6 becomes 7.
        CustomerSearchContent.SearchScaffold(
            state,
            pagingItems,
            onBackClick,
            onQueryChange,
            onCustomerClick,
            onCustomerCall,
            onRetry,
            onMessageShown,
            composer,
            changedFlags or 1
        )
    }
}
