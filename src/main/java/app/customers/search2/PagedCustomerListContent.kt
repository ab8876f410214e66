/*
 * Composable that lays out the paged customer list inside a full-size box padded by the given
 * insets, passing the click and menu callbacks through to CustomerList.
 */
package app.customers.search2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState

object PagedCustomerListContent {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
        pagingItems: LazyPagingItems<CustomerListingViewState>,
        onCustomerClick: (ListCustomerResponse.Customer) -> Unit,
        onCustomerMenu: (ListCustomerResponse.Customer) -> Unit
    ) {
        // Padding goes on the outer Box, so the list's own fillMaxSize fills only the space left
        // inside the insets.
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // CustomerList draws the items; this wrapper adds only sizing and padding.
            CustomerList(
                modifier = Modifier.fillMaxSize(),
                pagingItems = pagingItems,
                onCustomerClick = onCustomerClick,
                onCustomerMenu = onCustomerMenu
            )
        }
    }
}
