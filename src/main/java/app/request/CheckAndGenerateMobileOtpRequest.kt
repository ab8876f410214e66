package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The mobile number to link, and the Aadhaar transaction that it is checked against.
 */
data class CheckAndGenerateMobileOtpRequest(
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("txnId")
    val txnId: String?
)
