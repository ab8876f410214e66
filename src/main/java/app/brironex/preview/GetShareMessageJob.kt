package app.brironex.preview

import app.events.InvokeSuccess
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

object GetShareMessageJob {
    suspend operator fun BriroNexPreviewViewModel.invoke() {
        // collectLatest cancels a running fetch when another poster is selected.
        selectedPosterId.collectLatest {
            val selectedPoster = uiState.value.selectedPoster
            // A poster without a share template makes no request.
            val shareTemplateId = selectedPoster?.posterData?.shareTemplateId ?: return@collectLatest
            getShareMessageUseCase(GetShareMessageParams(shareTemplateId)).collect {
                if (it is InvokeSuccess) {
                    // A success with null data keeps the previous message.
                    shareMessageState.value = it.data ?: return@collect
                }
            }
        }
    }
}
