/*
 * Turns each upload state into view-model effects: the loading flag, an error message or the
 * success alert.
 */
package storephoto

import app.events.InvokeError
import app.events.InvokeLoading
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.fenranix.R
import kotlinx.coroutines.flow.FlowCollector

internal class UploadResultCollector(
    private val viewModel: StorePhotoDocumentViewModel
) : FlowCollector<InvokeState<Any>> {
    override suspend fun emit(value: InvokeState<Any>) {
        // Any state other than InvokeLoading clears loading, including error and success.
        val isLoading = value is InvokeLoading
        viewModel.setLoading(isLoading)
        if (isLoading)
            // This collector only sets isActive to false and never sets it back to true.
            viewModel.isActive = false
        if (value is InvokeError) {
            viewModel.photoPicker.emitServerErrorMessage(
                value.throwable,
                R.string.general_server_error_occur
            )
        }
        if (value is InvokeSuccess)
            viewModel.showAlerts.emit(true)
    }
}
