package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The Aadhaar number that the OTP is sent for; entryPoint may be null.
 */
data class AadhaarOtpRequest(
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
