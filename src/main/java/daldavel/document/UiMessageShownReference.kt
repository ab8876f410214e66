package daldavel.document

import com.google.android.play.core.appupdate.i_2
import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.UiMessageShownContinuation
import lifecycle.viewModelScope

/**
 * Callback that takes the Long id of a shown message.
 */
internal class UiMessageShownReference(private val viewModel: DaldaVelDocumentViewModel) :
    (Long) -> Unit {
    override fun invoke(it: Long) {
        // The id is passed unchanged to the continuation, which runs in the view model's scope.
        i_2.h(viewModelScope(viewModel), block = UiMessageShownContinuation(viewModel, it, null))
    }
}
