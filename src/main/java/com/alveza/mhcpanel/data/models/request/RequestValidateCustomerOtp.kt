package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as AdPosterNudgeKey

/**
 * familyManagementToken has no default, so it must always be passed, even as null; APIVersion
 * defaults to 3.
 */
data class RequestValidateCustomerOtp(
    @AdPosterNudgeKey("userId") val userId: Int = 0,
    @AdPosterNudgeKey("phoneNumber") val phoneNumber: String = "",
    @AdPosterNudgeKey("familyManagementToken") val familyManagementToken: String?,
    @AdPosterNudgeKey("otp") val otp: String? = null,
    @AdPosterNudgeKey("APIVersion") val APIVersion: Int = 3
)
