/*
 * Gson model holding a balance as nullable bonus and cash amounts, null when absent from the JSON.
 */
package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName

data class LedgerTransactionBalance(
    @SerializedName("bonus")
    val bonus: Double?,
    @SerializedName("cash")
    val cash: Double?,
)
