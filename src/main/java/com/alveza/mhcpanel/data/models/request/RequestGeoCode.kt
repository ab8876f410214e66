/*
 * Gson request body sending a location string together with a token that may be null.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestGeoCode (
    @SerializedName("location")
    val location: String,
    @SerializedName("token")
    val token: String?
)
