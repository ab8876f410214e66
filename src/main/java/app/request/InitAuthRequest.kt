package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The PHR address that a sign-in with OTP starts for.
 */
data class InitAuthRequest(
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String
)
