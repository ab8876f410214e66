package app.request

import com.google.gson.annotations.SerializedName

/**
 * The mobile number to link, and the Aadhaar transaction that it is checked against.
 */
data class CheckAndGenerateMobileOtpRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("txnId")
    val txnId: String?
)
