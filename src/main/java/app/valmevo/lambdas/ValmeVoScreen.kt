/*
 * Composable wrapper that builds ValmeVoDocumentRoute's arguments from a fragment: the fragment's
 * NavController and a ViewFileAction for opening selected files.
 */
package app.valmevo.lambdas

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.fenranix.valmevo.ValmeVoDocumentFragment
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

internal class ValmeVoScreen(
    private val viewModel: ValmeVoDocumentViewModel,
    private val fragment: ValmeVoDocumentFragment
) {
    @Composable
    operator fun invoke() {
        // findNavController runs on each composition and requires the fragment to be inside a
        // navigation host.
        ValmeVoDocumentRoute(
            viewModel,
            fragment.findNavController(),
            ViewFileAction(fragment)
        )
    }
}
