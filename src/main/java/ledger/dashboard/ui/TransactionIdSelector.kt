/*
 * Supplies the lazy list key for each transaction type item.
 */
package ledger.dashboard.ui

import ledger.dashboard.ui.LedgerTransactionTypeViewState as TransactionTypeViewState

// Key selector for Transaction Type items.
internal object TransactionIdSelector : (Int, TransactionTypeViewState) -> String {
    override fun invoke(index: Int, it: TransactionTypeViewState): String {
        // Only the type string is used as the key, and the index is ignored.
        return it.type
    }
}
