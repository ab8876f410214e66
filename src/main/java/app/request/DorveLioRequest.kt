package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The PHR address chosen for a pre-verified health ID: its name part and its suffix.
 */
data class DorveLioRequest(
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String,
    @BriroNexNudgeKey("suffix")
    val suffix: String
)
