package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both values are required, and nothing here checks their format or length.
 */
data class ValidateCustomerOtpRequest(
    @b_2("phoneNumber")
    val phoneNumber : String,
    @b_2("otp")
    val otp : String
)
