package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The PHR address that is signed in to, and the OTP sent to its mobile number.
 */
data class ConfirmOtpRequest(
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String,
    @BriroNexNudgeKey("otp")
    val otp: String
)
