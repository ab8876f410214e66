/*
 * Builds a list key for each entry from its type plus its header key or transaction id, so the
 * lazy list can track entries across page loads.
 */
package ledger.dashboard.ui

import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState

/**
 * Key extractor for LazyColumn items.
 */
internal object TransactionItemKey : (LedgerTransactionViewState) -> Any {
    override fun invoke(item: LedgerTransactionViewState): Any {
        // For example, a Transaction with txnId 42 gets the key
        // "LedgerDashboardUiItems_Transaction42".
        return when (item) {
            is LedgerTransactionViewState.LedgerHeader -> "LedgerDashboardUiItems_LedgerHeader"
            is LedgerTransactionViewState.Header -> "LedgerDashboardUiItems_Header" + item.headerKey
            is LedgerTransactionViewState.Transaction -> "LedgerDashboardUiItems_Transaction" + item.txnId
            else -> Unit
        }
    }
}
