/*
 * Gson-serialized request body carrying a month-and-year string and the app's version code.
 */
package com.alveza.mhcpanel.data.models.request.wallet

import com.google.gson.annotations.SerializedName

data class RequestWalletCohortsList(
    @SerializedName("monthAndYear")
    val monthAndYear: String,
    @SerializedName("appVersionCode")
    val appVersionCode: Int,
)
