package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Same fields as VerifyMobileOtpRequest, but here entryPoint must be passed explicitly.
 */
data class ValidateOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("otp")
    val otp: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
