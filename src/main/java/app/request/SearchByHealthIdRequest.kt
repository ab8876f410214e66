package app.request

import app.annotation.BriroNexNudgeKey

/**
 * Holds one required field, annotated with a key matching its name.
 */
data class SearchByHealthIdRequest (
    @BriroNexNudgeKey("phrAddress")
    val phrAddress: String
)
