/*
 * Collects the plan list and, on each emission, records the pending plan's position, stores the
 * list, and selects its first plan.
 */
package feature.prime.plans

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun SubscriptionPlansViewModel.observeAllSubscriptionPlans() {
    observeSubscriptionPlans.flow.collectLatest { plans ->
        val promoIndex = plans.indexOfFirst { plan -> plan.id == pendingPlanId }
        promoPlanIndex.update { promoIndex }
        this.plans.update { plans }
        // An empty list sets the selection to an empty string.
        selectedPlanIdState.update { plans.firstOrNull()?.id ?: "" }
    }
}
