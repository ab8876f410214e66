/*
 * Renders one lazy-list row by index, choosing the composable from the item's subtype. The header
 * and CTA share the click callbacks given to the constructor, while each Option runs its own
 * action.
 */
package app.ledger.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LedgerItemsLazyContent(
    private val items: List<LedgerDownloadItem>,
    private val onHeaderClick: () -> Unit,
    private val onCtaClick: () -> Unit
) {
    /**
     * items[index] throws if the lazy list's item count is larger than items.size. With 3 items,
     * for example, only indices 0 to 2 are valid.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (val item = items[index]) {
            is LedgerDownloadItem.HeaderItem -> LedgerTitleRow(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                onClick = onHeaderClick
            )
            is LedgerDownloadItem.Option -> LedgerItem(
                modifier = Modifier.clickable(onClick = item.action),
                option = item
            )
            is LedgerDownloadItem.Cta -> RoundedToggleButton(
                modifier = Modifier.padding(16.dp),
                onClick = onCtaClick,
                enabled = item.ctaEnabled
            )
        }
    }
}
