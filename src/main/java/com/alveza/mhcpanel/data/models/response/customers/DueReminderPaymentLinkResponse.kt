/*
 * Gson model holding a generated payment link and the identifier of that link.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

data class DueReminderPaymentLinkResponse(
    @SerializedName("paymentLink") val paymentURL: String,
    @SerializedName("paymentLinkId") val paymentId: String
)
