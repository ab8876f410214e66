package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The PHR address whose ABHA profile is fetched.
 */
data class FetchProfileRequest(
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String
)
