/*
 * Gson request body carrying a customer's name, phone number and otp, each under its annotated
 * JSON key.
 */
package com.alveza.mhcpanel.data.models.request.customer

import com.google.gson.annotations.SerializedName

data class RegisterCouponCustomerRequest(
    @SerializedName("name") val name: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)
