/*
 * Content slot that takes the padding supplied by its surrounding layout. It applies that padding
 * to keepFormattedValue and passes on the view state, paged transactions, callbacks and list
 * state, then adds loadingIndicator while loading or refreshing.
 */
package ledger.dashboard.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class LedgerTransactionsContent(
    val viewState: LedgerDashboardViewState,
    val onTransactionClick: (LedgerAction) -> Unit,
    val transactions: LazyPagingItems<LedgerTransactionViewState>,
    val onRetry: () -> Unit,
    val onAddClick: () -> Unit,
    val listState: LazyListState,
    val changedFlags: Int
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When the caller left the padding's change bits (0xe) unset, composer.changed decides
        // them: 4 if the padding differs from the last composition, 2 if it is the same.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Masked with 0x5b, the value equals 18 only when the padding is marked unchanged (2) and
        // the next slot holds 16; only then may the body be skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val flags = changedFlags
            keepFormattedValue(
                modifier.padding(paddingValues), viewState, onTransactionClick, transactions, onRetry, onAddClick,
                listState, composer,
                ((flags shl 3) and 0x70) or (flags and 0x380) or 0x1000 or (flags and 0x1c00) or
                    (0xe000 and flags) or (flags and 0x70000)
            )
            // The indicator is emitted after the content, so it is added alongside the list rather
            // than replacing it, and only while loading or refreshing.
            if (viewState.isLoading || viewState.isRefreshing) {
                loadingIndicator(b0.i1_2.i(modifier, 0.0f, 1), composer, 6)
            }
        }
    }
}
