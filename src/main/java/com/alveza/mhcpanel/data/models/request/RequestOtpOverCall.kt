/*
 * Gson-serialized body carrying only a phone number under the key phoneNumber.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestOtpOverCall(
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
