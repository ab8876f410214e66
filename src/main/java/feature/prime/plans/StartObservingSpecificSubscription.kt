/*
 * Stores each selected plan id, requests its configuration, and tracks a pending payment.
 */
package feature.prime.plans

import kotlinx.coroutines.flow.collectLatest

suspend fun SubscriptionPlansViewModel.startObservingSpecificSubscription() {
    // collectLatest cancels work for an older id when a newer one arrives.
    selectedPlanIdState.collectLatest {
        errorMessage = it
        observeSubscriptionSpecificConfiguration.invoke(it)
        if (it.isNotBlank()) sehatSathiAnalytics.trackSubscriptionPaymentPending(it)
    }
}
