/*
 * Gson body asking for a payment link for an amount and a phone number.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class DueReminderPaymentLinkRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
