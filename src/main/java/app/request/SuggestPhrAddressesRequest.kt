package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Every field is nullable, so an instance may carry no values at all.
 */
data class SuggestPhrAddressesRequest(
    @BriroNexNudgeKey("aadhaar")
    val aadhaar: String?,
    @BriroNexNudgeKey("mobile")
    val mobile: String?,
    @BriroNexNudgeKey("name")
    val name: String?,
    @BriroNexNudgeKey("dateOfBirth")
    val dateOfBirth: String?
)
