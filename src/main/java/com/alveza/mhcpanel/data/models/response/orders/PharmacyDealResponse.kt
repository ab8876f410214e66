/*
 * Holds one pharmacy deal record as read from a JSON response, with each property bound to its
 * JSON key through Gson's SerializedName, so the Kotlin names can change without breaking parsing.
 */
package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName

/**
 * Only the cqa key maps to a differently named property. Because not every parameter has a
 * default, Gson builds instances without calling this constructor, so a missing key can leave a
 * non-null property such as name holding null despite its type.
 */
data class PharmacyDealResponse(
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("pharmacyName") val pharmacyName: String,
    @SerializedName("name") val name: String,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("prpicVersion") val prpicVersion: Long?,
    @SerializedName("dealStatus") val dealStatus: Int,
    @SerializedName("createdTs") val createdTs: Long?,
    @SerializedName("expiryTs") val expiryTs: Long?,
    @SerializedName("lastUpdatedTs") val lastUpdatedTs: Long?,
    @SerializedName("mrpValue") val mrpValue: Int?,
    @SerializedName("dealId") val dealId: Long,
    @SerializedName("templateType") val templateType: Int,
    @SerializedName("templateUrl") val templateUrl: String?,
    @SerializedName("offerValue") val offerValue: Int?,
    @SerializedName("dealType") val dealType: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("categoryName") val categoryName: String?,
    @SerializedName("categoryDescription") val categoryDescription: String?,
    @SerializedName("cqa") val chemistQuotedAmount: Double?
)
