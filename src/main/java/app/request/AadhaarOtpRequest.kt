package app.request

import com.google.gson.annotations.SerializedName

/**
 * The Aadhaar number that the OTP is sent for; entryPoint may be null.
 */
data class AadhaarOtpRequest(
    @SerializedName("aadhaar")
    val aadhaar: String,
    @SerializedName("entryPoint")
    val entryPoint: String?
)
