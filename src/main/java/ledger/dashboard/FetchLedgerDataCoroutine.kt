/*
 * Requests the ledger state and copies its data into ledgerState on success; other statuses change
 * nothing.
 */
package ledger.dashboard

import app.events.InvokeSuccess
import app.events.watchStatus
import kotlinx.coroutines.flow.update

internal suspend fun LedgerDashboardViewModel.fetchLedgerData() {
    fetchLedgerState(Unit)
        .watchStatus {
            if (this is InvokeSuccess) {
                ledgerState.update { data }
            }
        }
}
