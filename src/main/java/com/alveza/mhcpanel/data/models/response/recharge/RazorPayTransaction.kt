/*
 * Gson-mapped response for a created RazorPay transaction; signedPaymentToken is reachable through
 * CreateTransactionResponse, the other fields only here.
 */
package com.alveza.mhcpanel.data.models.response.recharge

import com.google.gson.annotations.SerializedName

data class RazorPayTransaction (
    @SerializedName("signedPaymentToken")
    override val signedPaymentToken: String,
    @SerializedName("paymentOrderId")
    val paymentOrderId: String,
    @SerializedName("pgKeyId")
    val pgKeyId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("merchant_id")
    val merchantId: String,
    @SerializedName("emailId")
    val emailId: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
) : CreateTransactionResponse
