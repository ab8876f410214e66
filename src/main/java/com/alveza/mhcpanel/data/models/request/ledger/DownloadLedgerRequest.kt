package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName as FieldName

/**
 * cookie defaults to null, so callers without a feed and timeOut pair can leave it out.
 */
data class DownloadLedgerRequest(
    @FieldName("appVersionCode")
    val appVersionCode : Int,
    @FieldName("timeFilter")
    val timeFilter : String,
    @FieldName("cookie")
    val cookie : DownloadLedgerCookie? =null
){

    data class DownloadLedgerCookie(
        @FieldName("feed")
        val feed :String,
        @FieldName("timeOut")
        val timeOut :Long
    )
}
