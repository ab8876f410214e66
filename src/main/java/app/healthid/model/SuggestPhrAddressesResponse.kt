/*
 * Gson-mapped response holding a lateinit list of suggested strings, which must be present in the
 * JSON.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class SuggestPhrAddressesResponse {
    @SerializedName("suggestions")
    lateinit var suggestions: List<String>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestPhrAddressesResponse) return false

        if (suggestions != other.suggestions) return false

        return true
    }

    override fun hashCode(): Int {
        // Throws UninitializedPropertyAccessException if suggestions was never set, as do equals
        // and toString.
        return suggestions.hashCode()
    }

    override fun toString(): String {
        return "SuggestPhrAddressesResponse(suggestions=$suggestions)"
    }
}
