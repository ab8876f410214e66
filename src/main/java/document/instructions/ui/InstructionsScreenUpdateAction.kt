/*
 * Attaches the instructions content to a fragment's ComposeView and passes it the fragment's
 * NavController and the purpose from its arguments.
 */
package document.instructions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.fenranix.instructions.DocumentInstructionsFragment
import ui.lifecycle.compose.ComposeContainer

class ComposeViewSetup(private val composeView: ComposeView, private val fragment: DocumentInstructionsFragment) {
	@Composable
	fun setup() {
		// The composition is disposed only when the view tree's lifecycle is destroyed, not when
		// the view is merely detached.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		ComposeContainer.Render {
			InstructionsContent(fragment.findNavController(), fragment.args.purpose)
		}
	}
}
