/*
 * Submits the ad poster purchase for an agent code and reacts through watchStatus, where the block
 * runs with each status as its receiver.
 */
package app.poster.unlock

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.watchStatus
import app.servicecharge.ui.UnlockPostersAction
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import com.alveza.mhcpanel.feature_poster.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun UnlockPostersViewModel.purchaseAdPosters(agentCode: String) =
    purchaseServiceSubscription.invoke(RequestPurchaseService(agentCode)).watchStatus {
        isLoading.update { this is InvokeIdle }

        // Success submits Dismiss and marks agent data dirty in a separate viewModelScope
        // coroutine, so the refetch flag is set outside the status block.
        if (this is InvokeSuccess) {
            val purchase = data
            submitAction(UnlockPostersAction.Dismiss)
            // Trigger a refetch of the agent details
            viewModelScope.launch {
                setAgentDataDirtyStateUseCase.execute(true)
            }
        }
        // On failure the unlocked flag is set to true and the generic server error is shown.
        if (this is InvokeError) {
            setUnlocked(true)
            updateSnackMessage(R.string.general_server_error_occur)
        }
    }
