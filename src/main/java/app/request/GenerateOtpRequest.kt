package app.request

import com.google.gson.annotations.SerializedName

/**
 * The mobile number that the OTP is sent to; source may be null.
 */
data class GenerateOtpRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("source")
    val source: String? = null
)
