package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The mobile number that the OTP is sent to; source may be null.
 */
data class GenerateOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("source")
    val source: String? = null
)
