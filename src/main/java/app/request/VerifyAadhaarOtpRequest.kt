package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Aadhaar and otp are required; entryPoint may be null.
 */
data class VerifyAadhaarOtpRequest(
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String,
    @BriroNexNudgeKey("otp")
    val otp: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
