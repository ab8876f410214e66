/*
 * Gson-mapped response holding an optional member profile and a retry flag. The profile reuses
 * ListMembersResponse.Member, so profile equality compares every Member field.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class FetchProfileResponse {
    @SerializedName("profile")
    var profile: ListMembersResponse.Member? = null
        private set

    @SerializedName("retry")
    var retry: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchProfileResponse) return false

        if (profile != other.profile) return false
        if (retry != other.retry) return false

        return true
    }

    override fun hashCode(): Int {
        // A null profile contributes 0; otherwise Member.hashCode folds in all of its fields.
        var result = profile?.hashCode() ?: 0
        result = 31 * result + (if (retry) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FetchProfileResponse(profile=$profile, retry=$retry)"
    }
}
