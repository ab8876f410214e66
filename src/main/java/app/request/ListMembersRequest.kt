package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The mobile number (and Aadhaar number) whose ABHA profiles are listed.
 */
data class ListMembersRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String?,
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String?
)
