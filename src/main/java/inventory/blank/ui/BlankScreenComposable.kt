/*
 * Renders BlankScreen inside ComposeContainer.Render for a ComposeView. Closing and retrying both
 * pop the navigation back stack.
 */
package inventory.blank.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import ui.lifecycle.compose.ComposeContainer
import intro.CustomersIntroViewModel

class BlankScreenComposable(
    private val viewModel: CustomersIntroViewModel,
    private val composeView: ComposeView,
) {
    @Composable
    operator fun invoke() {
        ComposeContainer.Render {
            // The NavController is looked up from composeView each time a callback fires, not when
            // the composable is built.
            BlankScreen(viewModel, onClose = { composeView.findNavController().popBackStack() }, onRetry = {composeView.findNavController().popBackStack()})
        }
    }
}
