package app.request

import com.google.gson.annotations.SerializedName

/**
 * The mobile number (and Aadhaar number) whose ABHA profiles are listed.
 */
data class ListMembersRequest(
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("aadhaar")
    val aadhaar: String?
)
