/*
 * Declares the subscription data contract: suspend calls that send a trial purchase or a benefits
 * request, and flows that emit plan configurations and benefit items.
 */
package app.provider3

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.request.subscription.RequestSubscriptionDetailedBenefits
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    suspend fun purchaseTrialSubscription(plan: String)

    fun observeSubscriptionPlans(): Flow<SubscriptionConfiguration>

    /**
     * Returns nothing; the fetched benefits reach callers through
     * observeSpecificSubscriptionBenefits.
     */
    suspend fun fetchSpecificSubscriptionBenefits(
        benefits: RequestSubscriptionDetailedBenefits
    )

    fun observeSpecificSubscriptionBenefits(id: String): Flow<UncertainCommonItem>
}
