/*
 * Callable that runs a pre-upload hook synchronously, then launches document submission in the
 * view model's coroutine scope.
 */
package app.valmevo.lambdas

import androidx.lifecycle.viewModelScope
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import kotlinx.coroutines.launch
import com.alveza.mhcpanel.fenranix.valmevo.continuations.onSubmitDocument

internal class StartUploadAction(
    private val onBeforeUpload: () -> Unit,
    private val viewModel: ValmeVoDocumentViewModel
) : () -> Unit {
    override fun invoke() {
        onBeforeUpload()
        // invoke returns before submission finishes. viewModelScope cancels the submission if the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.onSubmitDocument()
        }
    }
}
