package com.alveza.mhcpanel.data.models.request.sendOffer

import com.google.gson.annotations.SerializedName as b_2
import app.util3.DateUtils2

/**
 * createdAt defaults to the current time when each instance is built, passed through
 * millisToSeconds. Unset lists stay null except paymentModes, which defaults to empty. Some b_2
 * keys differ from property names, e.g. irxcqa.
 */
data class RequestOffer(
    @b_2("discount")
    val discount: Int = 0,
    @b_2("totalAmount")
    val totalAmount: Double = 0.0,
    @b_2("payableAmount")
    val payableAmount: Double = 0.0,
    @b_2("deliveryChargeAmount")
    val deliveryFeeAmount: Double = 0.0,
    @b_2("createdAt")
    val createdAt: Long = DateUtils2.instance.millisToSeconds(System.currentTimeMillis()).toLong(),
    @b_2("medications")
    val medications: List<RequestOfferedMedicines>? = null,
    @b_2("pharmacyNote")
    val pharmacyNote: String = "",
    @b_2("estDelTimeID")
    val estDelTimeID: String = "",
    @b_2("isMarkedErx")
    val isMarkedErx: Boolean = false,
    @b_2("isRevisedOffer")
    val isRevisedOffer: Boolean = false,
    @b_2("prescriptionImagesToken")
    val prescriptionImagesToken: List<String>? = null,
    @b_2("orgImagesUrl")
    val orgImagesUrl: List<String>? = null,
    @b_2("irxcqa")
    val imageRxChemistQuotedAmount: Double? = null,
    @b_2("paymentModes")
    val paymentModes: List<RequestPaymentMode> = listOf(),
    @b_2("products")
    val products: List<RequestPharmacyDeal>? = null
)
