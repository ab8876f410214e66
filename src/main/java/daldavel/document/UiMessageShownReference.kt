package daldavel.document

import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.clearUiMessage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callback that takes the Long id of a shown message.
 */
internal class UiMessageShownReference(private val viewModel: DaldaVelDocumentViewModel) :
    (Long) -> Unit {
    override fun invoke(it: Long) {
        // The id is passed unchanged; the message is cleared in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.clearUiMessage(it) }
    }
}
