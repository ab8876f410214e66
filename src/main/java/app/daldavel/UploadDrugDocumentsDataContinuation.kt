package app.daldavel

import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest

import androidx.lifecycle.viewModelScope
import app.events.ResourceError
import app.events.ResourceLoading
import app.events.ResourceSuccess
import kotlinx.coroutines.launch

internal suspend fun DaldaVelDocumentViewModel.sendDrugDocumentsData(documents: List<UpdateDocumentDataRequest>) {
    documentRepository.updateDocumentsData(documents).collect { result ->
        val loading = result is ResourceLoading
        setLoading(loading)
        // Clearing active stops later agent updates from replacing the preview files.
        if (loading) {
            active = false
        }
        if (result is ResourceError) {
            uiMessageManager.emitMessage(result.throwable)
        }
        if (result is ResourceSuccess) {
            // The refresh runs in its own coroutine, so documentsUploaded emits without waiting
            // for it.
            viewModelScope.launch { refreshAgent() }
            documentsUploaded.emit(true)
        }
    }
}
