package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The only request here whose entryPoint defaults to null, so callers may omit it.
 */
data class VerifyMobileOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("otp")
    val otp: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String? = null
)
