/*
 * Composable content that draws GalveVexScreen for the held view model inside a Render container.
 */
package galvevex

import androidx.compose.runtime.Composable
import ui.lifecycle.compose.ComposeContainer.Render
import app.helpers.GalveVexViewModel

class ScaffoldContentLambda(
    private val viewModel: GalveVexViewModel,
) {
    @Composable
    operator fun invoke() {
        Render {
            GalveVexScreen(viewModel)
        }
    }
}
