package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName
import app.util3.DateUtils2

/**
 * createdAt defaults to the current time when each instance is built, passed through
 * millisToSeconds. Unset lists stay null except paymentModes, which defaults to empty. Some SerializedName
 * keys differ from property names, e.g. irxcqa.
 */
data class RequestOffer(
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("totalAmount")
    val totalAmount: Double = 0.0,
    @SerializedName("payableAmount")
    val payableAmount: Double = 0.0,
    @SerializedName("deliveryChargeAmount")
    val deliveryFeeAmount: Double = 0.0,
    @SerializedName("createdAt")
    val createdAt: Long = DateUtils2.instance.millisToSeconds(System.currentTimeMillis()).toLong(),
    @SerializedName("medications")
    val medications: List<RequestOfferedMedicines>? = null,
    @SerializedName("pharmacyNote")
    val pharmacyNote: String = "",
    @SerializedName("estDelTimeID")
    val estDelTimeID: String = "",
    @SerializedName("isMarkedErx")
    val isMarkedErx: Boolean = false,
    @SerializedName("isRevisedOffer")
    val isRevisedOffer: Boolean = false,
    @SerializedName("prescriptionImagesToken")
    val prescriptionImagesToken: List<String>? = null,
    @SerializedName("orgImagesUrl")
    val orgImagesUrl: List<String>? = null,
    @SerializedName("irxcqa")
    val imageRxChemistQuotedAmount: Double? = null,
    @SerializedName("paymentModes")
    val paymentModes: List<RequestPaymentMode> = listOf(),
    @SerializedName("products")
    val products: List<RequestPharmacyDeal>? = null
)
