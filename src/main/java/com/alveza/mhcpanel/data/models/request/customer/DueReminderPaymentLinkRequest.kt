package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * The amount is an Int, so fractional values cannot be carried.
 */
data class DueReminderPaymentLinkRequest(
    @b_2("amount")
    val amount: Int,
    @b_2("phoneNumber")
    val phoneNumber: String
)
