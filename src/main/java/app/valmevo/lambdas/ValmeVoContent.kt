/*
 * Composable wrapper that renders ValmeVoDocumentRoute with its stored view model, navigation
 * controller and file-selection callback.
 */
package app.valmevo.lambdas

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel

internal class ValmeVoContent(
    private val viewModel: ValmeVoDocumentViewModel,
    private val launcher: NavController,
    private val onFileSelected: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        ValmeVoDocumentRoute(viewModel, launcher, onFileSelected)
    }
}
