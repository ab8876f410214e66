/*
 * Gson-mapped result of a search: whether a match exists, plus an optional name and phrAddress.
 * Fields the JSON omits stay at their defaults: false for exists, null for name and phrAddress.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class SearchByHealthIdResponse {
    @SerializedName("exists")
    var exists: Boolean = false
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("phrAddress")
    var phrAddress: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchByHealthIdResponse) return false

        if (exists != other.exists) return false
        if (name != other.name) return false
        if (phrAddress != other.phrAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (exists) 1 else 0
        // Starts from 1 or 0 for exists and folds in each string hash with 0 for null. With exists
        // false and both strings null, the hash is 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (phrAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchByHealthIdResponse(exists=$exists, name=$name, phrAddress=$phrAddress)"
    }
}
