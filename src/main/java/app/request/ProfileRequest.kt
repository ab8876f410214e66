package app.request

import com.google.gson.annotations.SerializedName

/**
 * The session of the store whose health ID registrations are counted.
 */
data class ProfileRequest(
    @SerializedName("storeSession")
    val storeSession: String?
)
