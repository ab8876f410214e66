/*
 * Icon button that clears the search query through the given change callback.
 */
package inventory.search.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun SearchClearButtonContent(onQueryChange: (String) -> Unit) {
    IconButton(
        onClick = remember(onQueryChange) { ClearQueryAction(onQueryChange) }
    ) {
        InventoryIcons.clearFieldIcon()
    }

}
