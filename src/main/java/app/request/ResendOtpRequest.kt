package app.request

import app.annotation.BriroNexNudgeKey

/**
 * Mobile is required; entryPoint may be null and has no default.
 */
data class ResendOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
