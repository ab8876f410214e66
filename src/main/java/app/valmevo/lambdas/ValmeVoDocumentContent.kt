/*
 * Entry composable that renders the screen inside ComposeContainer.Render, using the view model
 * and the fragment.
 */
package app.valmevo.lambdas

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import ui.lifecycle.compose.ComposeContainer

class ValmeVoDocumentContent(
    private val viewModel: ValmeVoDocumentViewModel,
    private val fragment: ValmeVoDocumentFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeContainer.Render {
            // A new ValmeVoScreen is built on each run of this block and invoked at once.
            ValmeVoScreen(viewModel = viewModel, fragment = fragment)()
        }
    }

}
