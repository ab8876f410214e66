/*
 * Gson wrapper for a payouts reply, holding its cashgrams array as CashGramResponse items.
 */
package com.alveza.mhcpanel.data.models.response.payouts

import com.google.gson.annotations.SerializedName

data class PayoutsResponse(
    @SerializedName("cashgrams")
    val cashgrams: List<CashGramResponse>
)
