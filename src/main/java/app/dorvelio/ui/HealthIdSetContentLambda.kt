/*
 * Fills a ComposeView with the route screen inside ContentWrapper and passes it the view model and
 * the view's NavController.
 */
package app.dorvelio.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

@Composable
fun HealthIdSetContentLambda(
    view: ComposeView,
    viewModel: DorveLioViewModel
) {
    ContentWrapper {
        DorveLioRoute(
            viewModel = viewModel,
            navController = view.findNavController()
        )
    }
}
