/*
 * Top-level Gson model whose single addresses key holds both address records.
 */
package com.alveza.mhcpanel.data.models.response.fetchaddress

import com.google.gson.annotations.SerializedName

data class FetchAddressResponse(
    @SerializedName("addresses")
    val addresses: Addresses
)
