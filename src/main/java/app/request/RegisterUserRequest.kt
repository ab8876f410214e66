package app.request

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * The details of a new health ID holder, registered against the verified mobile number.
 */
data class RegisterUserRequest(
    @BriroNexNudgeKey("name")
    val name: String,
    @BriroNexNudgeKey("dateOfBirth")
    val dateOfBirth: String,
    @BriroNexNudgeKey("gender")
    val gender: String,
    @BriroNexNudgeKey("mobile")
    val mobile: String,
    @BriroNexNudgeKey("pinCode")
    val pinCode: String
)
