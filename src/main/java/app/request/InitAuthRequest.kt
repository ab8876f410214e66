package app.request

import com.google.gson.annotations.SerializedName

/**
 * The PHR address that a sign-in with OTP starts for.
 */
data class InitAuthRequest(
    @SerializedName("phrAddress")
    val phrAddress: String
)
