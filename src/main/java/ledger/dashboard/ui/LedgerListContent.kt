/*
 * Adds the paged ledger entries to a lazy list and picks a composable by each entry's type. It
 * then appends an empty-screen item when the view state asks for one. A LedgerHeader entry
 * receives the full dashboard state and every callback, while a transaction card only forwards
 * onAction as its press handler. Keys come from TransactionItemKey.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import ledger.dashboard.LedgerAction

/**
 * Ledger list content - LazyListScope extension for the transaction list.
 */
internal fun LazyListScope.LedgerListContent(
    transactions: LazyPagingItems<LedgerTransactionViewState>,
    uiState: LedgerDashboardViewState,
    onAction: (LedgerAction) -> Unit,
    onOpenChat: () -> Unit,
    onOpenLedger: () -> Unit,
) {
    // An item can be null while its page is not loaded; null and any other type reach the empty
    // branch and draw nothing.
    items(transactions, key = TransactionItemKey) { item ->
        when (item) {
            is LedgerTransactionViewState.LedgerHeader ->
                ledgerContent(
                    modifier = Modifier,
                    state = uiState,
                    onAction = onAction,
                    onOpenChat = onOpenChat,
                    onOpenLedger = onOpenLedger,
                )
            is LedgerTransactionViewState.Header ->
                if (item.header.isNotBlank()) {
                    // Blank headers are skipped entirely, so no empty title or its 16dp bottom
                    // padding appears.
                    sectionTitle(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                            top = 0.dp,
                        ),
                        header = item.header,
                    )
                }
            is LedgerTransactionViewState.Transaction ->
                transactionCard(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                        top = 0.dp,
                    ),
                    data = item,
                    onTransactionPress = onAction,
                )
            else -> {
            }
        }
    }
    // This item goes after all paged items, so it sits below any ledger header already shown.
    if (uiState.showEmptyScreen) {
        item(key = "LedgerDashboardUiItems_EmptyScreen", content = LedgerDashboardContent.spacerItemLambda)
    }
}
