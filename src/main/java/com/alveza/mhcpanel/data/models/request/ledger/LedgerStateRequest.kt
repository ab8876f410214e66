/*
 * Gson-mapped request body that sends only the app version code.
 */
package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName

data class LedgerStateRequest(
    @SerializedName("appVersionCode")
    val appVersionCode:Int
)
