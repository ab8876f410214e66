/*
 * Holds one address record parsed by Gson; the JSON key pincode fills pinCode, the other keys
 * match their field names.
 */
package com.alveza.mhcpanel.data.models.response.fetchaddress

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null.
 */
data class AddressDetails(
    @SerializedName("pincode")
    val pinCode: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("state")
    val state: String? = null
)
