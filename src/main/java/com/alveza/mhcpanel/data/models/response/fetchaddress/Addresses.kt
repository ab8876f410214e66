/*
 * Pairs two AddressDetails records, read from the JSON keys hi and en.
 */
package com.alveza.mhcpanel.data.models.response.fetchaddress

import com.google.gson.annotations.SerializedName

data class Addresses(
    @SerializedName("hi")
    val hi: AddressDetails,
    @SerializedName("en")
    val en: AddressDetails
)
