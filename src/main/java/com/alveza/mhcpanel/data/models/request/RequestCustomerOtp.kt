/*
 * Gson request body with a phone number and an optional userId, which is null unless given.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestCustomerOtp(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("userId")
    val userId: Int? = null
)
