/*
 * Captures the PlanTabs arguments so that a composer callback can replay the call later.
 */
package subscription.ui2

import androidx.compose.material.j4_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Re-invokes PlanTabs with the captured arguments, forcing the changed bit
class PlanScreenWrapper(
    val state: SubscriptionPlansViewState,
    val onAction: (PlansAction) -> Unit,
    val theme: j4_2,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the composer is forwarded and the incoming changed value is ignored; the or 1 turns
        // a changedFlags of 4 into 5.
        PlanTabs(state, onAction, theme, composer, changedFlags or 1)
    }
}
