package app.request

import com.google.gson.annotations.SerializedName

/**
 * The PHR address whose ABHA profile is fetched.
 */
data class FetchProfileRequest(
    @SerializedName("phrAddress")
    val phrAddress: String
)
