/*
 * Turns each state of the delete flow into view model updates: an idle state marks the model as
 * uploading and not initialized, an error shows a server error message, and a success emits
 * PRODUCT_DELETED.
 */
package addupdate

import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.feature_inventory.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteItemCollector(private val viewModel: StoreInventoryAddUpdateViewModel) : FlowCollector<InvokeState<Any>> {
    override suspend fun emit(value: InvokeState<Any>) {
        // Only an idle state counts as loading, so an error or success state clears the uploading
        // flag.
        val isLoading = value is InvokeIdle
        viewModel.setUploading(isLoading)

        if (isLoading) {
            viewModel.isInitialized = false
        }
        if (value is InvokeError) {
            val draftHolder = viewModel.draftHolder
            val throwable = value.throwable
            draftHolder.emitServerErrorMessage(throwable, R.string.general_server_error_occur)
        }
        if (value is InvokeSuccess) {
            viewModel.messages.emit("PRODUCT_DELETED")
        }
    }
}
