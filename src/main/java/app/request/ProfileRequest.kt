package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The session of the store whose health ID registrations are counted.
 */
data class ProfileRequest(
    @BriroNexNudgeKey("storeSession")
    val storeSession: String?
)
