package app.request

import com.google.gson.annotations.SerializedName

/**
 * The mobile number (and the Aadhaar number, where given) whose ABHA session is checked.
 */
data class CheckSessionExistsRequest(
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("aadhaar")
    val aadhaar: String? = null
)
