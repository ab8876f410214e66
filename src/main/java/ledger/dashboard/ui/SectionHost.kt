package ledger.dashboard.ui

import androidx.compose.runtime.Composable
import ledger.dashboard.LedgerDashboardViewModel
import ui.lifecycle.compose.ComposeContainer

class SectionHost(private val viewModel: LedgerDashboardViewModel) {
    @Composable
    operator fun invoke() {
        // Same screen as LedgerSectionContent, but hosted inside ComposeContainer.Render.
        ComposeContainer.Render {
            ledgerDashboardScreen(viewModel)
        }
    }
}
