package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import ui.lifecycle.compose.ComposeContainer.Render

/**
 * Composable content for [view]. Renders [IntroSurface] inside the app theme and navigates
 * back from [view] on the CTA click.
 */
fun themedIntroContent(
    view: ComposeView
): @Composable () -> Unit = {
    Render {
        // The controller is looked up on click, not during composition; the CTA leaves this
        // screen.
        IntroSurface(
            onClick = {
                view.findNavController().popBackStack()
            }
        )
    }
}
