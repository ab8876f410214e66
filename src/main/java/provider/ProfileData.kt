package provider

import com.google.gson.annotations.SerializedName

/**
 * The profile that a Truecaller sign-in shares, handed to registration as JSON to prefill its form
 * when the number has no agent yet.
 */
data class ProfileData(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
)
