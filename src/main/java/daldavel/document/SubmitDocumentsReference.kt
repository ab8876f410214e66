package daldavel.document

import com.google.android.play.core.appupdate.i_2
import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.SubmitDocumentsContinuation
import lifecycle.viewModelScope

/**
 * Submit callback that takes no arguments.
 */
internal class SubmitDocumentsReference(private val viewModel: DaldaVelDocumentViewModel) :
    () -> Unit {
    override fun invoke() {
        // Hands SubmitDocumentsContinuation to the view model's scope.
        i_2.h(viewModelScope(viewModel), block = SubmitDocumentsContinuation(viewModel, null))
    }
}
