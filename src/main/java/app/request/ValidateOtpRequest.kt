/*
 * Pairs a mobile number with an otp, plus an entryPoint the caller must pass, possibly null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ValidateOtpRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("entryPoint")
    val entryPoint: String?
)
