package mapper

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlanDetails
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

/**
 * The plan's view state: its benefits split into premium and other ones, its FAQs all collapsed,
 * and the price that the agent pays.
 */
fun SubscriptionPlanDetails.toSubscriptionPlanDetailsViewState(
    nudge: SubscriptionNudge?,
    upComingPlan: UpcomingSubscriptionViewState? = null,
    comparisonHeader: SubscriptionComparisonHeader? = null,
    currentSubscription: Agent.PrimeActivation? = null,
) = SubscriptionPlanDetailsViewState(
    nudge = nudge,
    comparisonHeader = comparisonHeader,
    upComingPlan = upComingPlan,
    currentSubscription = currentSubscription,
    postPurchaseHeader = postPurchaseHeader,
    planId = id,
    subscriptionPrice = config.discountedPrice,
    background = background,
    onBackground = onBackground,
    premiumBenefitTitle = benefits.premiumTitle,
    premiumBenefits = benefits.items.filter { it.premium },
    otherBenefitTitle = benefits.othersTitle,
    otherBenefits = benefits.items.filterNot { it.premium },
    video = video,
    faqsTitle = faqs.title,
    faqs = faqs.items.map { it to false },
)
