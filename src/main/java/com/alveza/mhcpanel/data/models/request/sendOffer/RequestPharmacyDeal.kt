package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName as JsonField

/**
 * A deal whose quantity, availability and dealId must be set; every other field may be null. The
 * quoted amount travels under the key "cqa" and defaults to null. formattedPrice truncates rather
 * than rounds, so 120.75 shows as "120", while 0.0 or null shows as "".
 */
data class RequestPharmacyDeal(
    @field:JsonField("quantity")
    val quantity: Int,
    @field:JsonField("available")
    override val available: Boolean,
    @field:JsonField("id") val id: Int?, @field:JsonField("pharmacyName") val pharmacyName: String?,
    @field:JsonField("name") val name: String?, @field:JsonField("distance") val distance: Double?,
    @field:JsonField("rating") val rating: Float?, @field:JsonField("prpicVersion") val prpicVersion: Long?,
    @field:JsonField("dealStatus") val dealStatus: Int?, @field:JsonField("createdTs") val createdTs: Long?,
    @field:JsonField("expiryTs") val expiryTs: Long?, @field:JsonField("lastUpdatedTs") val lastUpdatedTs: Long?,
    @field:JsonField("mrpValue") val mrpValue: Int?, @field:JsonField("dealId") val dealId: Long,
    @field:JsonField("templateType") val templateType: Int?, @field:JsonField("templateUrl") val templateUrl: String?,
    @field:JsonField("offerValue") val offerValue: Int?, @field:JsonField("dealType") val dealType: String?,
    @field:JsonField("productName") val productName: String?, @field:JsonField("categoryName") val categoryName: String?,
    @field:JsonField("categoryDescription") val categoryDescription: String?,
    @field:JsonField("cqa") override val chemistQuotedAmount: Double? = null

) : RequestOrderItem {
    // Quoted amount without its decimal part, or empty when missing or zero
    val formattedPrice: String
        get() = chemistQuotedAmount.takeIf { it != null && it != 0.0 }?.toString()?.substringBefore(".") ?: ""


}
