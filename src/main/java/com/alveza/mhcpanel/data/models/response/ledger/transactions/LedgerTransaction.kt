/*
 * Describes one ledger transaction as Gson reads it, with cash and bonus amounts, a timestamp, and
 * user and service details.
 */
package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName

/**
 * Only balance and invoices are declared nullable, so callers must check those two; the JSON "id"
 * key fills txnId.
 */
data class LedgerTransaction(
    @SerializedName("id") val txnId: Long,
    @SerializedName("adjustmentType") val adjustmentType: String,
    @SerializedName("balance") val balance: LedgerTransactionBalance?,
    @SerializedName("bonus") val bonus: Double,
    @SerializedName("cash") val cash: Double,
    @SerializedName("invoices") val invoices: List<LedgerTransactionInvoice>?,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("serviceId") val serviceId: Int,
    @SerializedName("serviceName") val serviceName: String,
    @SerializedName("title") val title: String,
    @SerializedName("ts") val ts: Long,
    @SerializedName("userName") val userName: String,
    @SerializedName("userPhoneNumber") val userPhoneNumber: String,
    @SerializedName("dukey") val dukey: String
)
