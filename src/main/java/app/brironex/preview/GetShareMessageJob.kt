/*
 * Whenever the selected poster id changes, fetches the share message for that poster's share
 * template and stores it in shareMessageState.
 */
package app.brironex.preview

import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.collectLatest

object GetShareMessageJob {
    suspend operator fun BriroNexPreviewViewModel.invoke() {
        // collectLatest cancels an unfinished fetch when a newer id arrives; without a share
        // template id nothing is fetched.
        selectedPosterId.collectLatest {
            val selectedPoster = uiState.value.selectedPoster
            val shareTemplateId = selectedPoster?.posterData?.shareTemplateId ?: return@collectLatest
            getShareMessageUseCase(GetShareMessageUseCase.GetShareMessageParams(shareTemplateId)).collect {
                if (it is InvokeSuccess<ShareMessageViewState?>) {
                    // Null data is skipped, so the previous message is kept.
                    shareMessageState.value = it.data ?: return@collect
                }
            }
        }
    }
}
