@file:JvmName("SubscriptionDetailedBenefitsResponseKt")

package com.alveza.mhcpanel.data.models.response.prime.benefits

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem

/**
 * Produces one item per detail, in the same order. An empty list gives an empty result.
 */
fun SubscriptionDetailedBenefitsResponse.toSubscriptionDetailedBenefits() = benefitDetailedData.map {
    // The whole Detail is passed to AppHelpers.toJson, not a single field.
    UncertainCommonItem(
        id = it.id,
        locale = it.locale,
        data = AppHelpers.toJson(it)
    )
}
