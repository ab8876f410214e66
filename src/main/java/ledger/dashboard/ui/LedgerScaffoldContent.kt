/*
 * Captures every argument of ledgerDashboard (view state, scaffold state, paged transactions and
 * the back, retry, add and settle callbacks) so the same call can be rerun on demand. Each rerun
 * passes the stored change flags with the lowest bit set, not the flags given to invoke.
 */
package ledger.dashboard.ui

import androidx.compose.material.j4_2
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class LedgerScaffoldContent(
    val viewState: LedgerDashboardViewState,
    val scaffoldState: j4_2,
    val onTransactionClick: (LedgerAction) -> Unit,
    val transactions: LazyPagingItems<LedgerTransactionViewState>,
    val onBackClick: () -> Unit,
    val onRetry: () -> Unit,
    val onAddClick: () -> Unit,
    val onSettleClick: () -> Unit,
    val hideFooter: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ledgerDashboard(
            viewState, scaffoldState, onTransactionClick, transactions, onBackClick, onRetry, onAddClick,
            onSettleClick, hideFooter, composer, changedFlags or 1
        )
    }
}
