/*
 * Gson model for an invoice, read from the short JSON keys "n" and "a".
 */
package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName
import app.bodytag.util.BodyTagUtils

data class LedgerTransactionInvoice(
    @SerializedName("n")
    val number: String,
    @SerializedName("a")
    val amount: Double,
) {
    /**
     * Recomputed on every read as the rupee sign followed by the amount as BodyTagUtils formats
     * it.
     */
    val formattedAmount
        get() = "₹${BodyTagUtils.formatDoubleString(amount)}"
}
