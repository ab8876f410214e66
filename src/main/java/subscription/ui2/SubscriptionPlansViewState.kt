/*
 * Holds the plans screen's state as an immutable value, with defaults for a first visit: a guest
 * user, no plans, no suggested plan index (-1) and a pending scroll to the plans.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState

data class SubscriptionPlansViewState(
    val isLoading: Boolean = false,
    val isGuestUser: Boolean = true,
    val isApproved: Boolean = false,
    val nudge: SubscriptionNudge? = null,
    val availablePlans: List<SubscriptionPlan> = emptyList(),
    val planDetails: SubscriptionPlanDetailsViewState = SubscriptionPlanDetailsViewState(),
    val serviceCharges: ServiceChargeResponse? = null,
    val trialErrorOnPlan: Pair<Boolean?, String?> = null to "",
    val suggestedPlanIndex: Int = -1,
    val scrollToPlans: Boolean = true,
) {
    companion object {
        /**
         * JvmField exposes these as static fields on the outer class, so Java reads them without
         * the Companion accessor.
         */
        @JvmField
        val NULL_STATE: SubscriptionPlansViewState? = null

        @JvmField
        val DEFAULT_STATE: SubscriptionPlansViewState = SubscriptionPlansViewState()
    }
}
