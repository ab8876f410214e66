/*
 * Stores ledgerContent's arguments, including a plain headerVisible value, so the call can be
 * rerun with the same inputs. Each rerun passes the stored change flags with the lowest bit set,
 * and the flags given to invoke are not used.
 */
package ledger.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import ledger.dashboard.LedgerAction

class LedgerDashboardWrapper(
    val modifier: Modifier,
    val viewState: LedgerDashboardViewState,
    val onTransactionClick: (LedgerAction) -> Unit,
    val onRetry: () -> Unit,
    val onAddClick: () -> Unit,
    val hideFooter: Boolean,
    val headerVisible: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ledgerContent(
            modifier, viewState, onTransactionClick, onRetry, onAddClick, hideFooter, headerVisible, composer,
            changedFlags or 1
        )
    }
}
