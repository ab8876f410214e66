package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Only entryPoint may be null; aadhaar must always be given.
 */
data class ResendAadhaarOtpRequest(
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String,
    @BriroNexNudgeKey("entryPoint")
    val entryPoint: String?
)
