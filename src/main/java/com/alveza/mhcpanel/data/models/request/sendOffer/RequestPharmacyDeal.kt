/*
 * Gson-mapped pharmacy deal that can be handled as a RequestOrderItem through its availability
 * flag and its quoted amount, which is read from the "cqa" key.
 */
package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName

/**
 * Only quantity, available and dealId are non-nullable; every other field may be null, and
 * chemistQuotedAmount defaults to null when left out of the constructor. formattedPrice cuts the
 * number's string form at its first dot, so 125.5 becomes "125.5" and then "125", while 0.0 or
 * null gives an empty string.
 */
data class RequestPharmacyDeal(
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:SerializedName("available")
    override val available: Boolean,
    @field:SerializedName("id") val id: Int?, @field:SerializedName("pharmacyName") val pharmacyName: String?,
    @field:SerializedName("name") val name: String?, @field:SerializedName("distance") val distance: Double?,
    @field:SerializedName("rating") val rating: Float?, @field:SerializedName("prpicVersion") val prpicVersion: Long?,
    @field:SerializedName("dealStatus") val dealStatus: Int?, @field:SerializedName("createdTs") val createdTs: Long?,
    @field:SerializedName("expiryTs") val expiryTs: Long?, @field:SerializedName("lastUpdatedTs") val lastUpdatedTs: Long?,
    @field:SerializedName("mrpValue") val mrpValue: Int?, @field:SerializedName("dealId") val dealId: Long,
    @field:SerializedName("templateType") val templateType: Int?, @field:SerializedName("templateUrl") val templateUrl: String?,
    @field:SerializedName("offerValue") val offerValue: Int?, @field:SerializedName("dealType") val dealType: String?,
    @field:SerializedName("productName") val productName: String?, @field:SerializedName("categoryName") val categoryName: String?,
    @field:SerializedName("categoryDescription") val categoryDescription: String?,
    @field:SerializedName("cqa") override val chemistQuotedAmount: Double? = null

) : RequestOrderItem {
    // Quoted amount without its decimal part, or empty when missing or zero
    val formattedPrice: String
        get() = chemistQuotedAmount.takeIf { it != null && it != 0.0 }?.toString()?.substringBefore(".") ?: ""


}
