/*
 * Marks screen nudges dirty and suspends until that flow completes, discarding its values.
 */
package feature.prime.plans

import kotlinx.coroutines.flow.collect

suspend fun SubscriptionPlansViewModel.refreshScreenNudgesState() {
    setScreenNudgesStateDirty(true).collect()
}
