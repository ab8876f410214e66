/*
 * Describes subscription benefits content: two section titles and a list of benefit items. Each
 * item carries its own icon, optional tag, title, premium flag, ordering value, per-tier condition
 * text and background.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

data class SubscriptionBenefits(
    val premiumTitle: SubscriptionText,
    val othersTitle: SubscriptionText,
    val items: List<Item>
) {
    /**
     * Only tag may be null; every other field of an item is required.
     */
    data class Item(
        val id: String,
        val icon: SubscriptionImage,
        val tag: SubscriptionImage?,
        val title: SubscriptionText,
        val premium: Boolean,
        val comparisonOrder: Int,
        val condition: Condition,
        val background: SubscriptionBackground
    ) {
        /**
         * Backticks let the Kotlin keyword super serve as a property name.
         */
        data class Condition(
            val `super`: SubscriptionText,
            val prime: SubscriptionText,
        )
    }

}
