/*
 * Gson model for a ledger download reply, with nullable "content" text and an optional cookie.
 */
package com.alveza.mhcpanel.data.models.response.ledger.transactions

import com.google.gson.annotations.SerializedName

data class DownloadLedgerResponse(
    @SerializedName("content") val compressed: String?,
    @SerializedName("cookie") val cookie: DownloadLedgerCookie? = null,
) {
    /**
     * toRequestCookie copies feed and timeOut into a request cookie.
     */
    data class DownloadLedgerCookie(
        @SerializedName("feed") val feed: String,
        @SerializedName("timeOut") val timeOut: Long,
    )
}
