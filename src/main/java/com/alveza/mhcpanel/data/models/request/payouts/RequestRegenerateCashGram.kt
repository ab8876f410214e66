package com.alveza.mhcpanel.data.models.request.payouts

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null Int, so neither can be left out.
 */
data class RequestRegenerateCashGram(
    @b_2("cashgramId")
    val cashgramId: Int,

    @b_2("appVersionCode")
    val appVersionCode: Int,
)
