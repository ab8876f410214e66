/*
 * Holder for the search bar's callbacks and state; calling invoke from composition draws a
 * full-width SearchField.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.customers.search.SearchField

class CustomerSearchBarContent(
    private val onBackClick: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val searchState: CustomerSearchUiState
) {
    @Composable
    fun invoke() {
        SearchField(
            modifier = Modifier.fillMaxWidth(),
            onBackClick = onBackClick,
            onQueryChange = onQueryChange,
            initialQuery = searchState.searchQuery
        )
    }
}
