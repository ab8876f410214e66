package com.alveza.mhcpanel.data.models.response.orders

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.response.medicines.MedicationResponse

/**
 * The pharmacy's offer on an order, as the server returns it; toOmsOffer stores it.
 */
data class Offer(
    @SerializedName("isRevisedOffer")
    val isRevisedOffer: Boolean,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("payableAmount")
    val payableAmount: Double,
    @SerializedName("totalAmount")
    val totalAmount: Double,
    @SerializedName("deliveryChargeAmount")
    val deliveryChargeAmount: Double? = null,
    @SerializedName("prescriptionImagesToken")
    val prescriptionImagesToken: List<String>? = null,
    @SerializedName("products")
    val products: List<PharmacyDealResponse>? = null,
    @SerializedName("medications")
    val medications: List<MedicationResponse>? = null,
    @SerializedName("imageRxChemistQuotedAmount")
    val imageRxChemistQuotedAmount: Double? = null
)
