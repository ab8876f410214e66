/*
 * Holds one payment entry's address, method and handle strings, which Gson fills from the matching
 * JSON keys.
 */
package com.alveza.mhcpanel.data.models.response.profile

import com.google.gson.annotations.SerializedName

data class Payment(
    @field:SerializedName("address") val address: String,
    @field:SerializedName("method") val method: String,
    @field:SerializedName("handle") val handle: String,
)
