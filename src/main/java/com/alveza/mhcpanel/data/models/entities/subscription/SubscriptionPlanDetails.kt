/*
 * Bundles one plan with its detail content: backgrounds, post-purchase header, benefits, video,
 * FAQs and numeric pricing.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo

data class SubscriptionPlanDetails(
    val id: String,
    val plan: SubscriptionPlan,
    val useForListing: Boolean,
    val background: SubscriptionBackground,
    val onBackground: SubscriptionBackground,
    val postPurchaseHeader: SubscriptionPostPurchaseHeader,
    val benefits: SubscriptionBenefits,
    val video: SubscriptionVideo,
    val faqs: SubscriptionFaqs,
    val config: Config
) {
    /**
     * Holds raw numbers beside the plan's text, for example validityInDays 30, originalPrice 499.0
     * and discountedPrice 299.0.
     */
    data class Config(
        val validityInDays: Int,
        val originalPrice: Double,
        val discountedPrice: Double
    )
}
