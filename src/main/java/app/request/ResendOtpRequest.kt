/*
 * Carries a mobile number and an optional entry point as JSON via Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("entryPoint")
    val entryPoint: String?
)
