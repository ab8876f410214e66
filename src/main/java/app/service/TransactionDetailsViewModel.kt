/*
 * Publishes the transaction details screen as a StateFlow: items is the writable source, and state
 * wraps it in a custom Flow that turns each emitted list into a TransactionDetailsViewState,
 * shared in viewModelScope.
 */
package app.service

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ledger.transactiondetails.TransactionDetailsUiItem
import app.ledger.transactiondetails.TransactionDetailsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TransactionDetailsViewModel @Inject constructor() : ViewModel() {
    internal val items: MutableStateFlow<List<TransactionDetailsUiItem>> =
        MutableStateFlow(emptyList())

    /**
     * Empty is shown until the first mapping; upstream keeps running five seconds after the last
     * subscriber leaves, and the replay value never expires.
     */
    internal val state: StateFlow<TransactionDetailsViewState> =
        ItemsFlowMapper(items).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            TransactionDetailsViewState.Empty
        )

    // Maps each emitted item list into a view state.
    private class ItemsFlowMapper(
        private val items: Flow<List<TransactionDetailsUiItem>>
    ) : Flow<TransactionDetailsViewState> {
        override suspend fun collect(
            collector: FlowCollector<TransactionDetailsViewState>
        ) {
            // Each collector of the wrapper starts its own collection of items.
            items.collect(ItemsCollector(collector))
        }

        private class ItemsCollector<T>(
            private val collector: FlowCollector<TransactionDetailsViewState>
        ) : FlowCollector<T> {
            /**
             * T is erased, but this collector only ever receives the items flow's lists, so the
             * unchecked cast holds.
             */
            override suspend fun emit(value: T) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(
                    TransactionDetailsViewState(uiItems = value as List<TransactionDetailsUiItem>)
                )
            }
        }
    }
}
