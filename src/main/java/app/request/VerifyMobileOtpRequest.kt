/*
 * Pairs a mobile number with an otp; it is the only request here whose entryPoint defaults to
 * null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VerifyMobileOtpRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("entryPoint")
    val entryPoint: String? = null
)
