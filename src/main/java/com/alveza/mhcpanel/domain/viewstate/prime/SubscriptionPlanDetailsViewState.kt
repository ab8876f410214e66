/*
 * Holds, as one immutable value, the state for a subscription plan's details: optional sections
 * (nudge, comparison header, upcoming plan, post-purchase header and the agent's current prime
 * activation) alongside the plan id, price, two backgrounds, titled premium and other benefit
 * lists, a video and titled FAQs.
 */
package com.alveza.mhcpanel.domain.viewstate.prime

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionComparisonHeader
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/**
 * Every property has a default, so a no-argument instance is a valid empty state: the five
 * nullable sections start as null, planId as an empty string, the price as 0.0, and every list as
 * empty. Each FAQ item is paired with a Boolean flag, so a changed flag means a new instance (for
 * example via copy()).
 */
data class SubscriptionPlanDetailsViewState(
    val nudge: SubscriptionNudge? = null,
    val comparisonHeader: SubscriptionComparisonHeader? = null,
    val upComingPlan: UpcomingSubscriptionViewState? = null,
    val postPurchaseHeader: SubscriptionPostPurchaseHeader? = null,
    val currentSubscription: Agent.PrimeActivation? = null,

    val planId: String = "",
    val subscriptionPrice: Double = 0.0,
    val background: SubscriptionBackground = SubscriptionBackground(),
    val onBackground: SubscriptionBackground = SubscriptionBackground(),
    val premiumBenefitTitle : SubscriptionText = SubscriptionText(),
    val premiumBenefits: List<SubscriptionBenefits.Item> = listOf(),
    val otherBenefitTitle : SubscriptionText = SubscriptionText(),
    val otherBenefits: List<SubscriptionBenefits.Item> = listOf(),
    val video: SubscriptionVideo = SubscriptionVideo(),
    val faqsTitle : SubscriptionText = SubscriptionText(),
    val faqs : List<Pair<SubscriptionFaqs.Item, Boolean>> = listOf()
)
