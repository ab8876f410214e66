/*
 * Entry composable for the details screen. It wraps InsightsContent in a composable lambda and
 * hands that lambda to ComposeContainer.Render, which then renders the content.
 */
package app.insights.ui

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_wallet.ui.insightsdetails.InsightsDetailsFragment
import insights.details.InsightsDetailsViewModel
import ui.lifecycle.compose.ComposeContainer

internal class InsightsScaffold(
    private val viewModel: InsightsDetailsViewModel,
    private val fragment: InsightsDetailsFragment,
) {
    @Composable
    fun Content() {
        val content = @Composable {
            InsightsContent(
                viewModel = viewModel,
                fragment = fragment,
            ).Content()
        }
        ComposeContainer.Render(
            content = content,
        )
    }
}
