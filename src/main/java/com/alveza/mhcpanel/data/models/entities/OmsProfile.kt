/*
 * Defines a shop profile that is both an ObjectBox entity and a JSON model, covering payments,
 * discounts, timings, delivery and minimum-order settings. Every field except the id is nullable.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys payments and timing onto paymentModes and timings; other keys
 * match the property names.
 */
@Entity
data class OmsProfile(
    override var obId: Long = 0,
    @SerializedName("payments") val paymentModes: List<ProfilePaymentModes>? = null,
    val discounts: List<ProfileDiscounts>? = null,
    @SerializedName("timing") val timings: ProfileTimings? = null,
    @SerializedName("isProvidingHomeDelivery") val isProvidingHomeDelivery: Boolean? = null,
    val minOrderAmount: Int? = null,
    val shopClosedTill: Long? = null,
    val minOrderAmountHomeDelivery: Int? = null,
    @SerializedName("appGUID") val appGUID: String? = null,
    @SerializedName("appVersionCode") val appVersionCode: Int? = null,
) : SehatSathiEntity
