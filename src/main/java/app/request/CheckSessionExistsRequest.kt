package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The mobile number (and the Aadhaar number, where given) whose ABHA session is checked.
 */
data class CheckSessionExistsRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String?,
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String? = null
)
