/*
 * Fills a lazy list from the current state's items, one InventoryItemRow per index.
 */
package inventory.packaging2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class InventoryLazyListBuilder(
    private val state: State<PackagingViewState>,
    private val onSelect: (String, String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val items = state.value.items
        // Each item's key is its own string via StringIdentity, so the strings must be unique,
        // since Compose rejects duplicate keys. Content type comes from ItemTypeProvider.
        p1.items(
            items.size,
            IndexedItemInvoker(StringIdentity, items),
            ItemTypeProvider(items),
            { index -> InventoryItemRow(items, onSelect, state).invoke(this, index) }
        )
    }
}
