package com.alveza.mhcpanel.data.models.response.oms

import com.google.gson.annotations.SerializedName as JsonName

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
    @JsonName("isRevisedOffer")
    val isRevisedOffer: Boolean?,
    @JsonName("medications")
    val medications: List<PayloadMedication>?,
    @JsonName("discount")
    val discount: Int?,
    @JsonName("totalAmount")
    val totalAmount: Float?,
    @JsonName("payableAmount")
    val payableAmount: Float?,
    @JsonName("deliveryChargeAmount")
    val deliveryChargeAmount: Float?,
    @JsonName("message")
    val message: String?,
    @JsonName("downloadToken")
    val downloadToken: String?,
    @JsonName("estDelTime")
    val estDelTime: Long?,
    @JsonName("coordinates")
    val coordinates: String?,
    @JsonName("reason")
    val reason: Int?,
    @JsonName("desc")
    val desc: String?,
    @JsonName("reasonIdent")
    val reasonIdent: Int?,
    @JsonName("reasonDesc")
    val reasonDesc: String?,
    @JsonName("paymentMode")
    val paymentMode: String?
)
