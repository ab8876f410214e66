/*
 * Sends the queued document-data requests and handles each result the use case emits. The loading
 * flag follows whether the result is loading, and errors surface a server message. Success
 * launches worker requests and emits a refresh event.
 */
package app.daldavel

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest

import androidx.lifecycle.viewModelScope
import app.events.InvokeError as ResourceError
import app.events.InvokeIdle as ResourceLoading
import app.events.InvokeSuccess as ResourceSuccess
import com.alveza.mhcpanel.fenranix.R
import kotlinx.coroutines.launch

internal suspend fun DaldaVelDocumentViewModel.sendDrugDocumentsData(documents: List<UpdateDocumentDataRequest>) {
    updateDocumentDataUseCase(documents).collect { result ->
        val loading = result is ResourceLoading
        setLoading(loading)
        if (loading) {
            // Clearing active stops the agent collector from overwriting file previews.
            active = false
        }
        if (result is ResourceError) {
            uiMessageManager.emitServerErrorMessage(result.throwable, R.string.general_server_error_occur)
        }
        if (result is ResourceSuccess) {
            viewModelScope.launch { InitWorkerRequestsContinuation(this@sendDrugDocumentsData).invokeSuspend() }
            refreshEvents.emit(true)
        }
    }
}
