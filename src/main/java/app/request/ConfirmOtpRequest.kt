package app.request

import com.google.gson.annotations.SerializedName

/**
 * The PHR address that is signed in to, and the OTP sent to its mobile number.
 */
data class ConfirmOtpRequest(
    @SerializedName("phrAddress")
    val phrAddress: String,
    @SerializedName("otp")
    val otp: String
)
