/*
 * Click callback for a transaction type item that reports the chosen type to the caller and then
 * scrolls the list to that item.
 */
package ledger.dashboard.ui

import ledger.dashboard.ui.LedgerTransactionTypeViewState as TransactionTypeViewState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ledger.dashboard.LedgerAction

// Click Handler: reports the selected Transaction Type and scrolls to its item.
internal class TransactionClickLambda(
    @JvmField val onTransactionClick: (LedgerAction) -> Unit,
    @JvmField val transactionState: TransactionTypeViewState,
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val transactionIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The action is reported synchronously, before the scroll starts.
        onTransactionClick(LedgerAction.UpdateTransactionType(transactionState.type))
        // The scroll runs in its own coroutine, so invoke returns before the animation finishes.
        scope.launch { scrollToTransactionItem(listState, transactionIndex) }
    }
}
