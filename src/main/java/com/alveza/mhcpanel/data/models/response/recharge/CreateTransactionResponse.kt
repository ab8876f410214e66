/*
 * Shared contract so every transaction-creation response exposes its signed payment token.
 */
package com.alveza.mhcpanel.data.models.response.recharge

interface CreateTransactionResponse {
    val signedPaymentToken: String
}
