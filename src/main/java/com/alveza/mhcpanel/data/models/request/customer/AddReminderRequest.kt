/*
 * Gson body for a reminder to one phone number, with shareMessageId sent as mid and reminderType
 * sent as rtype.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class AddReminderRequest(
    @SerializedName("mid")
    val shareMessageId: String,
    @SerializedName("paymentLink")
    val paymentURL: String? = null,
    @SerializedName("paymentLinkId")
    val paymentId: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("rtype")
    val reminderType: String,
    @SerializedName("invoiceUrl")
    val invoiceUrl: String? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null
)
