/*
 * Hosts the document instructions UI inside an existing ComposeView. Invoking it sets the view's
 * disposal strategy, then passes the screen content from DocumentInstructionsScreens to
 * ComposeContainer.Render.
 */
package app.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ui.lifecycle.compose.ComposeContainer

internal class DocumentInstructionsComposeHost(
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // In Compose world
            ComposeContainer.Render(
                DocumentInstructionsScreens.content
            )
        }
    }
}
