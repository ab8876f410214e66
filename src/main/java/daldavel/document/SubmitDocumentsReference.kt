/*
 * Starts document submission from a plain callback by launching submitDocuments in a coroutine, so
 * invoke returns without waiting for it to finish.
 */
package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.submitDocuments
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitDocumentsReference(private val viewModel: DaldaVelDocumentViewModel) :
    () -> Unit {
    override fun invoke() {
        // Submits in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.submitDocuments() }
    }
}
