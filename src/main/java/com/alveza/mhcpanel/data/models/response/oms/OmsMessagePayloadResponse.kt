package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName

/**
 * The message payload.
 * @property isRevisedOffer Whether this is a revised offer.
 * @property medications The list of [PayloadMedication].
 * @property discount The discount.
 * @property totalAmount The total amount.
 * @property payableAmount The payable amount.
 * @property deliveryChargeAmount The delivery charge amount.
 * @property message The message.
 * @property downloadToken The download token.
 * @property estDelTime The estimated delivery time.
 * @property coordinates The coordinates.
 * @property reason The reason.
 * @property desc The description.
 * @property reasonIdent The reason identifier.
 * @property reasonDesc The reason description.
 * @property paymentMode The payment mode.
 */
data class OmsMessagePayloadResponse(
    @SerializedName("isRevisedOffer")
    val isRevisedOffer: Boolean?,
    @SerializedName("medications")
    val medications: List<PayloadMedication>?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Float?,
    @SerializedName("payableAmount")
    val payableAmount: Float?,
    @SerializedName("deliveryChargeAmount")
    val deliveryChargeAmount: Float?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("downloadToken")
    val downloadToken: String?,
    @SerializedName("estDelTime")
    val estDelTime: Long?,
    @SerializedName("coordinates")
    val coordinates: String?,
    @SerializedName("reason")
    val reason: Int?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("reasonIdent")
    val reasonIdent: Int?,
    @SerializedName("reasonDesc")
    val reasonDesc: String?,
    @SerializedName("paymentMode")
    val paymentMode: String?
)
