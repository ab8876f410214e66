/*
 * Carries an aadhaar value and an optional entry point as a Gson JSON body.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ResendAadhaarOtpRequest(
    @SerializedName("aadhaar")
    val aadhaar: String,
    @SerializedName("entryPoint")
    val entryPoint: String?
)
