package app.request

import com.google.gson.annotations.SerializedName

/**
 * The details of a new health ID holder, registered against the verified mobile number.
 */
data class RegisterUserRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("pinCode")
    val pinCode: String
)
