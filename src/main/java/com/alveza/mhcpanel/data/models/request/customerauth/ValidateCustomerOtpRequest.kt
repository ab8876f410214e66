/*
 * Gson body carrying a phone number and an otp string, each under a JSON key matching its property
 * name.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName

data class ValidateCustomerOtpRequest(
    @SerializedName("phoneNumber")
    val phoneNumber : String,
    @SerializedName("otp")
    val otp : String
)
