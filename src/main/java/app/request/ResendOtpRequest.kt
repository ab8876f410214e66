package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Mobile is required; entryPoint may be null and has no default.
 */
data class ResendOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
