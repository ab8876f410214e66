/*
 * Gson-mapped request body for a ledger download: it carries the app version code, a time filter
 * string and an optional nested cookie that defaults to null.
 */
package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName

data class DownloadLedgerRequest(
    @SerializedName("appVersionCode")
    val appVersionCode : Int,
    @SerializedName("timeFilter")
    val timeFilter : String,
    @SerializedName("cookie")
    val cookie : DownloadLedgerCookie? =null
){

    data class DownloadLedgerCookie(
        @SerializedName("feed")
        val feed :String,
        @SerializedName("timeOut")
        val timeOut :Long
    )
}
