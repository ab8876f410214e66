/*
 * Emits, for each configuration, the plans of the items flagged useForListing, in their original
 * order. The result is an empty list when no item is flagged.
 */
package prime.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ObserveSubscriptionPlans(
    private val source: Flow<SubscriptionConfiguration>
) : Flow<List<SubscriptionPlan>> by source.map({ configuration ->
    configuration.items
        .filter { it.useForListing }
        .map { it.plan }
})
