/*
 * Gson body that pairs a phone number with an OTP; both values are required and non-null.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestVerifyNewLordeNix(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)
