/*
 * Captures the view model, navigation controller and document-open callback, and when invoked
 * inside a composition hands all three to DaldaVelDatePicker without changes.
 */
package daldavel.document

import androidx.compose.runtime.Composable
import app.daldavel.DaldaVelDocumentViewModel

internal class DaldaVelDocumentSectionRenderer
    (private val viewModel: DaldaVelDocumentViewModel,
     private val host: androidx.navigation.NavController,
     private val onDocumentOpen: (String) -> Unit,) {

    @Composable
    operator fun invoke() {

        DaldaVelDatePicker(
            viewModel = viewModel,
            host = host,
            onDocumentOpen = onDocumentOpen
        )
    }
}
