package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The PHR address to create: its name part and its suffix.
 */
data class CreatePhrAddressRequest(
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String,
    @BriroNexNudgeKey("suffix")
    val suffix: String
)
