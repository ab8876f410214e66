package inventory.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Forwards to SearchField with the arguments in the same order.
 */
@Composable
fun SearchBarContent(
    modifier: Modifier,
    onBack: () -> Unit,
    query: String,
    onQueryChange: (String) -> Unit
) {
    SearchField(modifier, onBack, query, onQueryChange)
}
