package inventory.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Forwards to StoreInventorySearchTopBar with the arguments in the same order.
 */
@Composable
fun SearchBarContent(
    modifier: Modifier,
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit
) {
    StoreInventorySearchTopBar(modifier, onBack, query, onQueryChange)
}
