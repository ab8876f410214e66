/*
 * Gson-mapped response with two flags, exists and mobileVerified, each false unless the JSON sets
 * it. equals, hashCode and toString cover both flags.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class CheckSessionExistsResponse {
    @SerializedName("exists")
    var exists: Boolean = false
        private set

    @SerializedName("mobileVerified")
    var mobileVerified: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckSessionExistsResponse) return false

        if (exists != other.exists) return false
        if (mobileVerified != other.mobileVerified) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (exists) 1 else 0
        // Combines the flags as 31 * exists + mobileVerified. So exists true with mobileVerified
        // false hashes to 31, and the reverse hashes to 1.
        result = 31 * result + (if (mobileVerified) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CheckSessionExistsResponse(exists=$exists, mobileVerified=$mobileVerified)"
    }
}
