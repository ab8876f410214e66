/*
 * Sends aadhaar, mobile, name and dateOfBirth, each nullable; with Gson's default settings null
 * fields are left out of the JSON.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SuggestPhrAddressesRequest(
    @SerializedName("aadhaar")
    val aadhaar: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?
)
