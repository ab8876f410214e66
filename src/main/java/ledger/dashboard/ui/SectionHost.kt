/*
 * Works like LedgerSectionContent, but calls ledgerDashboardScreen for the held view model inside
 * ComposeContainer.Render instead of directly in the caller's composition.
 */
package ledger.dashboard.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import ledger.dashboard.LedgerDashboardViewModel
import ui.lifecycle.compose.ComposeContainer

class SectionHost(private val viewModel: LedgerDashboardViewModel) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        ComposeContainer.Render {
            ledgerDashboardScreen(viewModel)
        }
    }
}
