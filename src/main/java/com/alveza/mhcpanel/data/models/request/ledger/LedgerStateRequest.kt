package com.alveza.mhcpanel.data.models.request.ledger

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Carries only the app version code, with no filter or paging fields.
 */
data class LedgerStateRequest(
    @FieldName("appVersionCode")
    val appVersionCode:Int
)
