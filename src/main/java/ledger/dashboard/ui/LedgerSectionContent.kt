/*
 * Wraps the dashboard screen in a callable object. Invoking it inside a composition calls
 * ledgerDashboardScreen for the held view model directly.
 */
package ledger.dashboard.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import ledger.dashboard.LedgerDashboardViewModel

class LedgerSectionContent(private val viewModel: LedgerDashboardViewModel) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        ledgerDashboardScreen(viewModel)
    }
}
