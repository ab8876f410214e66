/*
 * Gson wrapper mapping the JSON "transactionsList" array onto ledgersList of LedgerTransaction
 * entries.
 */
package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName

data class LedgerTransactionsResponse(
    @SerializedName("transactionsList")
    val ledgersList: List<LedgerTransaction>,
)
