/*
 * Gson-mapped response for a created Paytm transaction; every JSON key equals its property name.
 */
package com.alveza.mhcpanel.data.models.response.recharge

import com.google.gson.annotations.SerializedName

/**
 * Implementing CreateTransactionResponse lets interface holders read signedPaymentToken without
 * this concrete type.
 */
data class PaytmTransaction(
    @SerializedName("signedPaymentToken")
    override val signedPaymentToken: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("callbackUrl")
    val callbackUrl: String,

    @SerializedName("mid")
    val mid: String,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("txnToken")
    val txnToken: String,
) : CreateTransactionResponse
