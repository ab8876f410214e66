/*
 * Maps each PharmacyDeal to a RequestPharmacyDeal, keeping list order, and fills nullable fields
 * with defaults: empty strings for text, zero for numbers and timestamps. pharmacyId becomes id
 * and profilePicVersion becomes prpicVersion. productName fills both productName and name.
 */
package com.alveza.mhcpanel.data.models.request.sendOffer

import com.alveza.mhcpanel.data.models.entities.orders.PharmacyDeal

/**
 * Extension function to convert PharmacyDeals to RequestPharmacyDeals
 */
fun List<PharmacyDeal>.toRequestPharmacyDeal(): List<RequestPharmacyDeal> {
    // An empty list gives an empty list. quantity, available, pharmacyId, profilePicVersion and
    // chemistQuotedAmount are passed through with no default, so a null in them reaches the
    // request as null.
    return this.map { deal ->
        RequestPharmacyDeal(
            dealId = deal.dealId,
            templateUrl = deal.templateUrl ?: "",
            productName = deal.productName ?: "",
            quantity = deal.quantity,
            available = deal.available,
            id = deal.pharmacyId,
            pharmacyName = deal.pharmacyName ?: "",
            distance = deal.distance ?: 0.0,
            rating = deal.rating ?: 0f,
            prpicVersion = deal.profilePicVersion,
            dealStatus = deal.dealStatus ?: 0,
            createdTs = deal.createdTs ?: 0,
            expiryTs = deal.expiryTs ?: 0,
            lastUpdatedTs = deal.lastUpdatedTs ?: 0,
            mrpValue = deal.mrpValue ?: 0,
            offerValue = deal.offerValue ?: 0,
            templateType = deal.templateType ?: 0,
            dealType = deal.dealType ?: "",
            name = deal.productName ?: "",
            categoryName = deal.categoryName ?: "",
            categoryDescription = deal.categoryDescription ?: "",
            chemistQuotedAmount = deal.chemistQuotedAmount,
        )
    }
}
