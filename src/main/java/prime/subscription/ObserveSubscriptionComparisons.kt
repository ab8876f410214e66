/*
 * Turns each emitted SubscriptionConfiguration into a plan-details view state built from its first
 * item plus the configuration-wide nudge and comparison header. The class is itself a Flow, by
 * delegation to the mapped source.
 */
package prime.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toSubscriptionPlanDetailsViewState

internal class ObserveSubscriptionComparisons(
    private val source: Flow<SubscriptionConfiguration>
) : Flow<SubscriptionPlanDetailsViewState?> by source.map({ configuration ->
    configuration.items.firstOrNull()?.let { first ->
        first.toSubscriptionPlanDetailsViewState(
            nudge = configuration.nudge,
            comparisonHeader = configuration.comparisonHeader,
        )
    }
})
