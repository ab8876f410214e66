package app.insights.dashboard

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard.InsightsDashboardFragment
import ui.theme.AppTheme
import wallet.insightsdashboard.InsightsDashboardViewModel

/** The insights dashboard under the app's theme; its close button goes back. */
@Composable
internal fun InsightsDashboardContent(viewModel: InsightsDashboardViewModel, fragment: InsightsDashboardFragment) {
    AppTheme {
        WalletComponents.SheetScaffold(viewModel) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
