package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName as FieldName

/**
 * pageSize defaults to 20; pageNumber, tabName and locale must always be supplied.
 */
data class LedgerTransactionsRequest(
    @FieldName("appVersionCode")
    val appVersionCode: Int,

    @FieldName("pageNumber")
    val pageNumber: Int,

    @FieldName("pageSize")
    val pageSize: Int = 20,

    @FieldName("tabName")
    val tabName: String,

    @FieldName("locale")
    val locale: String
)
