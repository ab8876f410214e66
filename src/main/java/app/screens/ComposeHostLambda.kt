/*
 * Supplies a ComposeView's composable body: inside ContentWrapper.Content it looks up the view's
 * NavController and hands it, with screenState, to dashboardRoute.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

class ComposeHostLambda(val composeView: ComposeView, val screenState: DhiDashboardViewModel) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContentWrapper.Content {
            // The lookup runs during composition, so the view must already sit inside a navigation
            // host or findNavController throws.
            val navController = composeView.findNavController()
            dashboardRoute(screenState, navController)
        }
    }
}
