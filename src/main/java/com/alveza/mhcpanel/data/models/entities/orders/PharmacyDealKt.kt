/*
 * Turns a list of deal responses into PharmacyDeal entities, one per response in the same order.
 * Most values copy across unchanged, and only availability gets a fallback.
 */
@file:JvmName("PharmacyDealKt")

package com.alveza.mhcpanel.data.models.entities.orders

import com.alveza.mhcpanel.data.models.response.orders.PharmacyDealResponse

fun List<PharmacyDealResponse>.pharmacyDealResponseToProducts(): List<PharmacyDeal> {
    return this.map { response ->
        PharmacyDeal(
            // A missing availability flag counts as available
            response.available ?: true,
            response.quantity,
            response.dealId,
            response.id,
            response.pharmacyName,
            response.name,
            response.distance,
            response.rating,
            response.prpicVersion,
            response.dealStatus,
            response.createdTs,
            response.expiryTs,
            response.lastUpdatedTs,
            response.mrpValue,
            response.templateType,
            response.offerValue,
            response.dealType,
            response.productName,
            response.categoryName,
            response.categoryDescription,
            response.templateUrl,
            response.chemistQuotedAmount
        )
    }
}
