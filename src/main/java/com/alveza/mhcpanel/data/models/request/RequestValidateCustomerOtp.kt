/*
 * Gson body for OTP validation. If not passed, userId is 0, phoneNumber is empty, otp is null and
 * APIVersion is 3, but familyManagementToken must always be given, even as null.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

data class RequestValidateCustomerOtp(
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("familyManagementToken") val familyManagementToken: String?,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("APIVersion") val APIVersion: Int = 3
)
