package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Either amount may be absent from the payload, so handle null before arithmetic.
 */
data class LedgerTransactionBalance(
    @JsonName("bonus")
    val bonus: Double?,
    @JsonName("cash")
    val cash: Double?,
)
