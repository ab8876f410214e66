/*
 * Holds one locale's subscription screen content as an ObjectBox entity: an optional nudge, a
 * comparison header, and the list of plan details.
 */
package com.alveza.mhcpanel.data.models.entities.subscription

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SubscriptionConfiguration(
    @Id
    override var obId: Long = 0,
    val locale: String,
    val nudge: SubscriptionNudge?,
    val comparisonHeader: SubscriptionComparisonHeader,
    val items: List<SubscriptionPlanDetails>
) : SehatSathiEntity
