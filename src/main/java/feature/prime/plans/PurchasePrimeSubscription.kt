/*
 * Buys the given plan and reacts to each status. The loading flag follows the started state,
 * success refreshes nudges and submits a success action, and an error sets the error state.
 */
package feature.prime.plans

import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle as InvokeStarted
import app.events.InvokeSuccess
import app.events.watchStatus
import com.alveza.mhcpanel.data.models.request.RequestPurchaseService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.ui2.PlansAction

suspend fun SubscriptionPlansViewModel.purchasePrimeSubscription(planId: String) {
    purchaseServiceSubscription.invoke(RequestPurchaseService(planId)).watchStatus {
        // Any status other than started clears the loading flag.
        loadingState.update { this is InvokeStarted }
        if (this is InvokeSuccess) {
            // Falls back to the currently selected plan when no plan id has been observed yet
            val id = if (errorMessage.isBlank()) selectedPlanIdState.value else errorMessage
            // Launched separately, so submitAction does not wait for the refresh.
            viewModelScope.launch { refreshScreenNudgesState() }
            submitAction(PlansAction.PurchaseSuccess(id))
        }
        if (this is InvokeError) {
            setErrorState(false)
        }
    }
}
