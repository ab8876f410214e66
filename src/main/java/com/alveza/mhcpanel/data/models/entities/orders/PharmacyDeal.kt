/*
 * Describes one pharmacy's deal on an order: availability, quantity and deal id, plus optional
 * pharmacy, pricing, timing and template details.
 */
package com.alveza.mhcpanel.data.models.entities.orders

/**
 * Only the first three fields are required; every other field defaults to null, so callers may
 * leave them out.
 */
data class PharmacyDeal(
    val available: Boolean,
    val quantity: Int,
    val dealId: Long,
    val pharmacyId: Int? = null,
    val pharmacyName: String? = null,
    val name: String? = null,
    val distance: Double? = null,
    val rating: Float? = null,
    val profilePicVersion: Long? = null,
    val dealStatus: Int? = null,
    val createdTs: Long? = null,
    val expiryTs: Long? = null,
    val lastUpdatedTs: Long? = null,
    val mrpValue: Int? = null,
    val templateType: Int? = null,
    val offerValue: Int? = null,
    val dealType: String? = null,
    val productName: String? = null,
    val categoryName: String? = null,
    val categoryDescription: String? = null,
    val templateUrl: String? = null,
    val chemistQuotedAmount: Double? = null
)
