/*
 * Gson-serialized request body pairing an appGUID string with an integer oid value.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestPharmacyFirstSeen(
    @SerializedName("appGUID")
    val appGUID: String,
    @SerializedName("oid")
    val oid: Int,
)
