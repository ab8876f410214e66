/*
 * Turns the view state's UI items into entries of a lazy list scope. Each Details item renders as
 * a full-width card, and each Invoices item renders as the additional invoice section.
 */
package app.ledger.transactiondetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Fills a lazy list with one entry per UI item of [state].
 */
internal class TransactionDetailsListBuilder(
    private val state: TransactionDetailsViewState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once, so the count and every index lookup refer to the same list.
        val items = state.uiItems
        // The key is the type string from UiItemTypeProvider and the content type is null. Keys
        // must be unique, so uiItems may hold at most one entry of each subtype.
        lazyListScope.items(
            items.size,
            { index -> UiItemTypeProvider(items[index]) },
            { index -> NullKeyFunction(items[index]) },
        ) { index ->
            when (val item = items[index]) {
                is TransactionDetailsUiItem.Details ->
                    TransactionDetailsCard(Modifier.fillMaxWidth(), item)
                is TransactionDetailsUiItem.Invoices ->
                    AdditionalInvoiceSection(Modifier.fillMaxWidth(), item)
            }
        }
    }
}
