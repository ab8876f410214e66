package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Payment and invoice fields default to null, so a reminder needs only shareMessageId, phoneNumber
 * and reminderType.
 */
data class AddReminderRequest(
    @b_2("mid")
    val shareMessageId: String,
    @b_2("paymentLink")
    val paymentURL: String? = null,
    @b_2("paymentLinkId")
    val paymentId: String? = null,
    @b_2("amount")
    val amount: Int? = null,
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("rtype")
    val reminderType: String,
    @b_2("invoiceUrl")
    val invoiceUrl: String? = null,
    @b_2("mimeType")
    val mimeType: String? = null
)
