/*
 * Gson request body that names a phone number and a purpose for a one-time code.
 */
package com.alveza.mhcpanel.data.models.request.generalotpverification

import com.google.gson.annotations.SerializedName

data class RequestGeneralPurposeOtp(
    @SerializedName("phoneNumber")val phoneNumber:String,
    @SerializedName("purpose")val purpose:String
)
