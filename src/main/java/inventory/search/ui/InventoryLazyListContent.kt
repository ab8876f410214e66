/*
 * Lazy-list content lambda that adds the store inventory rows to a LazyColumn through the
 * StoreItemsList extension. It passes the paging items and the item, edit and delete callbacks
 * unchanged.
 */
package inventory.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.store.ui.StoreItemsList
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

internal class InventoryLazyListContent(
    private val items: LazyPagingItems<StoreInventoryItem>,
    private val onItemClick: (StoreInventoryItem) -> Unit,
    private val onEditClick: (StoreInventoryItem) -> Unit,
    private val onDeleteClick: (StoreInventoryItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The arguments are positional, so their order must match the extension's parameters:
        // items, then item, edit and delete callbacks.
        lazyColumn.StoreItemsList(items, onItemClick, onEditClick, onDeleteClick)
    }
}
