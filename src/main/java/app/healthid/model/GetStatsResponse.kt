/*
 * Gson-mapped response carrying a registration count and a shareContent string. shareContent is
 * lateinit, so it must be present in the JSON before the class's methods are used.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class GetStatsResponse {
    @SerializedName("registrations")
    var registrations: Int = 0
        private set

    @SerializedName("shareContent")
    lateinit var shareContent: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStatsResponse) return false

        if (registrations != other.registrations) return false
        // Reading shareContent throws UninitializedPropertyAccessException if Gson never set it,
        // so equals, hashCode and toString all fail on such an object.
        if (shareContent != other.shareContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = registrations
        result = 31 * result + shareContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetStatsResponse(registrations=$registrations, shareContent=$shareContent)"
    }
}
