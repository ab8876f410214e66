/*
 * Hosts the instructions screen inside a fragment's ComposeView. Content sets the view's disposal
 * strategy, then renders InstructionsScreen within ComposeContainer.Render, passing the fragment's
 * NavController and its args.purpose as the label.
 */
package document.instructions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.fenranix.instructions.DocumentInstructionsFragment
import ui.lifecycle.compose.ComposeContainer

class ComposeHostContent(
    private val view: ComposeView,
    private val fragment: DocumentInstructionsFragment
) {
    @Composable
    fun Content() {
        // The composition is disposed when the view tree's lifecycle is destroyed. This runs again
        // on every recomposition of Content.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        ComposeContainer.Render {
            InstructionsScreen(
                navigator = fragment.findNavController(),
                label = fragment.args.purpose
            )
        }
    }
}
