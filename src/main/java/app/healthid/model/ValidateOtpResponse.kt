/*
 * Gson-mapped response with one haveRegisteredProfiles flag, which is false when the JSON omits
 * it. equals and hashCode use only that flag.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class ValidateOtpResponse {
    @SerializedName("haveRegisteredProfiles")
    var haveRegisteredProfiles: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateOtpResponse) return false

        if (haveRegisteredProfiles != other.haveRegisteredProfiles) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, so equal objects always share a hash.
        return if (haveRegisteredProfiles) 1 else 0
    }

    override fun toString(): String {
        return "ValidateOtpResponse(haveRegisteredProfiles=$haveRegisteredProfiles)"
    }
}
