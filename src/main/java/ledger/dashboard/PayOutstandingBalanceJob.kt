package ledger.dashboard

import kotlinx.coroutines.delay

// Publishes the pay-outstanding-balance flag after a short delay.
class PayOutstandingBalanceJob(
    private val viewModel: LedgerDashboardViewModel,
    private val visible: Boolean
) {
    suspend fun run() {
        delay(500L)
        viewModel.isError.value = visible
    }
}
