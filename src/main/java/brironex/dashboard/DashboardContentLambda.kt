/*
 * Renders the dashboard route inside ComposeContainer when invoked, wiring the view model to
 * navigators built from the fragment's navigator.
 */
package brironex.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.mhcpanel.feature_poster.brironex.dashboard.BriroNexDashboardFragment
import navigation.DashboardNavigator
import routing.PosterRouter
import ui.lifecycle.compose.ComposeContainer

class DashboardContentLambda(
    private val viewModel: BriroNexDashboardViewModel,
    private val composeView: ComposeView,
    private val fragment: BriroNexDashboardFragment
) {
    @Composable
    operator fun invoke() {
        // A new DashboardNavigator and PosterRouter are built on every recomposition.
        // findNavController throws unless composeView sits inside a navigation host.
        ComposeContainer.Render {
            BriroNexDashboardRoute(
                viewModel,
                DashboardNavigator(composeView.findNavController(), fragment.navigator),
                PosterRouter(fragment.navigator),
            )
        }
    }
}
