/*
 * Gson model that maps the reply's profileExists key onto the profileExist property.
 */
package com.alveza.mhcpanel.data.models.response.otp

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("profileExists")
    val profileExist: Boolean,
)
