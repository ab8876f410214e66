package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Holds one required field, annotated with a key matching its name.
 */
data class SearchByHealthIdRequest (
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String
)
