/*
 * Hosts the health ID screen inside ContentWrapper and hands it the view model, the back callback
 * and a nav controller.
 */
package app.healthid

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

@Composable
fun ComposeContentLambda(viewModel: HealthIdViewModel, composeView: ComposeView, onBack: () -> Unit) {
    ContentWrapper {
        // findNavController searches the given view's hierarchy, so the view must sit under a
        // navigation host when this composes.
        HealthIdScreen(viewModel, composeView.findNavController(), onBack)
    }
}
