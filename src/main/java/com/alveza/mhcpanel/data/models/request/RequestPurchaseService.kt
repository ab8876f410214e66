/*
 * Gson-serialized body holding a single serviceTokenV2 string under that same key.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestPurchaseService(
    @SerializedName("serviceTokenV2")
    val serviceTokenV2: String
)
