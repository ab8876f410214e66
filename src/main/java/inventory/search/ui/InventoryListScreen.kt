/*
 * Composable lambda that shows the inventory search results, forwarding the captured modifier,
 * paging items, click callbacks and list state to StoreInventorySearchResults.
 */
package inventory.search.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

/**
 * Composable wrapper around StoreInventorySearchResults with fixed arguments. The caller's changed
 * value and the captured flags are not passed on.
 */
internal class InventoryListScreen(
    private val modifier: Modifier,
    private val items: LazyPagingItems<StoreInventoryItem>,
    private val onItemClick: (StoreInventoryItem) -> Unit,
    private val onEditClick: (StoreInventoryItem) -> Unit,
    private val onDeleteClick: (StoreInventoryItem) -> Unit,
    private val listState: LazyListState,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The same LazyListState instance is handed over on every call, so the scroll position is kept
     * across recompositions.
     */
    override fun invoke(composer: Composer, changed: Int) {
        StoreInventorySearchResults(
            modifier = modifier,
            items = items,
            onItemClick = onItemClick,
            onEditClick = onEditClick,
            onItemDetailsClick = onDeleteClick,
            listState = listState,
        )
    }
}
