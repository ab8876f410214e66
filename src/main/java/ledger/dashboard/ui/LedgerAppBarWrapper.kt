/*
 * Stores every argument of summaryCard so the same call can be rerun on demand. Each rerun passes
 * the stored change flags with the lowest bit forced on, and the flags given to invoke are not
 * used.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class LedgerAppBarWrapper(
    val modifier: Modifier,
    val viewState: LedgerDashboardViewState,
    val onTransactionClick: (LedgerAction) -> Unit,
    val onRetry: () -> Unit,
    val onAddClick: () -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        summaryCard(modifier, viewState, onTransactionClick, onRetry, onAddClick, composer, changedFlags or 1)
    }
}
