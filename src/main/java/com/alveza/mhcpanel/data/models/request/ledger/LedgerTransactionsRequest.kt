/*
 * Gson-mapped paged request for the ledger transactions of one tab in a given locale.
 */
package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName

/**
 * Page size defaults to 20 entries unless the caller passes another value.
 */
data class LedgerTransactionsRequest(
    @SerializedName("appVersionCode")
    val appVersionCode: Int,

    @SerializedName("pageNumber")
    val pageNumber: Int,

    @SerializedName("pageSize")
    val pageSize: Int = 20,

    @SerializedName("tabName")
    val tabName: String,

    @SerializedName("locale")
    val locale: String
)
