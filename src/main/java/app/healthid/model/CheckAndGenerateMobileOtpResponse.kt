/*
 * Gson-mapped response with one flag, mobileLinked, which stays false when the JSON omits it. Its
 * setter is private, so only reflection-based deserialisation or this class can change it.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class CheckAndGenerateMobileOtpResponse {
    @SerializedName("mobileLinked")
    var mobileLinked: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAndGenerateMobileOtpResponse) return false

        if (mobileLinked != other.mobileLinked) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, matching equals, which compares only this flag.
        return if (mobileLinked) 1 else 0
    }

    override fun toString(): String {
        return "CheckAndGenerateMobileOtpResponse(mobileLinked=$mobileLinked)"
    }
}
