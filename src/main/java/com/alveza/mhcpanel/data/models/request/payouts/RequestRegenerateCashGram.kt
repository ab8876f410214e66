/*
 * Gson body pairing a cashgram id with the app version code, each serialised under its own
 * property name.
 */
package com.alveza.mhcpanel.data.models.request.payouts

import com.google.gson.annotations.SerializedName

data class RequestRegenerateCashGram(
    @SerializedName("cashgramId")
    val cashgramId: Int,

    @SerializedName("appVersionCode")
    val appVersionCode: Int,
)
