/*
 * Adds one lazy-list row per suggested domain, with dividers between rows, and each row is
 * clickable unless the state is loading. A tap calls handleDomainInputChange first, then
 * onSelectedSuggestionUpdate with that row's item.
 */
package app.website.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.unit.dp

fun LazyListScope.SuggestedDomainsItems(
    suggestedWebsites: List<EditStoreWebsiteViewState.SuggestedDomain>,
    state: EditStoreWebsiteViewState,
    handleDomainInputChange: () -> Unit,
    onSelectedSuggestionUpdate: (EditStoreWebsiteViewState.SuggestedDomain) -> Unit,
    key: (index: Int, item: EditStoreWebsiteViewState.SuggestedDomain) -> Any,
) {
    // Keys come from the caller's key function through IndexedItemContent, and the content type is
    // null for every row, so all rows share one type.
    items(
        count = suggestedWebsites.size,
        key = IndexedItemContent(key, suggestedWebsites),
        contentType = NullKeyProvider(suggestedWebsites),
    ) { index ->
        val item = suggestedWebsites[index]
        // Remembered per item, so the click lambda is rebuilt only when a callback or the item
        // changes.
        val onClick = remember(handleDomainInputChange, onSelectedSuggestionUpdate, item) {
            {
                handleDomainInputChange()
                onSelectedSuggestionUpdate(item)
            }
        }
        SuggestionRow(
            Modifier
                .clickable(
                    enabled = !state.isLoading,
                    onClick = onClick
                )
                .padding(vertical = 16.dp),
            item
        )
        // No divider after the last suggestion
        if (index != state.suggestedWebsites.size - 1) {
            Divider()
        }
    }
}
