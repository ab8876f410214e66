package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both the link and its id are non-null strings, unlike the optional invoiceUrl.
 */
data class DueReminderPaymentLinkResponse(
    @b_2("paymentLink") val paymentURL: String,
    @b_2("paymentLinkId") val paymentId: String
)
