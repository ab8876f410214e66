package app.request

import com.google.gson.annotations.SerializedName

/**
 * The PHR address chosen for a pre-verified health ID: its name part and its suffix.
 */
data class DorveLioRequest(
    @SerializedName("phrAddress")
    val phrAddress: String,
    @SerializedName("suffix")
    val suffix: String
)
