/*
 * Groups an FAQ section's title with its question-and-answer entries, and each entry carries its
 * own background.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

data class SubscriptionFaqs(
    val title: SubscriptionText,
    val items: List<Item>
) {

    /**
     * Answer is declared before question, so positional construction and destructuring take the
     * answer first.
     */
    data class Item(
        val answer: SubscriptionText,
        val question: SubscriptionText,
        val background: SubscriptionBackground
    )
}
