/*
 * Gson model carrying the reply's totalAmount as an Int, unlike CashGramResponse's Double amount.
 */
package com.alveza.mhcpanel.data.models.response.payouts

import com.google.gson.annotations.SerializedName

data class WithDrawlAmountResponse(
    @SerializedName("totalAmount")
    val totalAmount: Int
)
