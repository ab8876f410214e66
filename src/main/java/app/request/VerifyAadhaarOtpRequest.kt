/*
 * Pairs an aadhaar value with an otp; entryPoint has no default and must be passed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VerifyAadhaarOtpRequest(
    @SerializedName("aadhaar")
    val aadhaar: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("entryPoint")
    val entryPoint: String?
)
