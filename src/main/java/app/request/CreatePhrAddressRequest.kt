package app.request

import com.google.gson.annotations.SerializedName

/**
 * The PHR address to create: its name part and its suffix.
 */
data class CreatePhrAddressRequest(
    @SerializedName("phrAddress")
    val phrAddress: String,
    @SerializedName("suffix")
    val suffix: String
)
