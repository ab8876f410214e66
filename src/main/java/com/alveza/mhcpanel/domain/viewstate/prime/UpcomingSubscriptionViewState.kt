/*
 * Describes an upcoming subscription plan and derives which string resources to show for it,
 * picking the super wording when VerificationHelper.isSuperType accepts the plan id and the prime
 * wording otherwise.
 */
package com.alveza.mhcpanel.domain.viewstate.prime

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.domain.R
import app.mappings.VerificationHelper

data class UpcomingSubscriptionViewState(
    val planId: String,
    val icon: SubscriptionImage,
    val title: SubscriptionText,
    val background: SubscriptionBackground,
    val onBackground: SubscriptionBackground,
    val validFrom: String,
    val validTill: String,
) {
    /**
     * Recomputed from planId on every read and yields an R.string id rather than text, so the
     * caller resolves it.
     */
    val description
        get() = if (VerificationHelper.isSuperType(planId)) {
            R.string.post_subscription_upcoming_plan_super_desc
        } else {
            R.string.post_subscription_upcoming_plan_prime_desc
        }

    /**
     * Uses the same check as description, so both always pick the same variant for a given planId.
     */
    val planText
        get() = if (VerificationHelper.isSuperType(planId)) {
            R.string.post_subscription_upcoming_plan_super
        } else {
            R.string.post_subscription_upcoming_plan_prime
        }
}
