/*
 * Gson-mapped response with one authorized flag, which is false when the JSON omits it. equals and
 * hashCode depend only on that flag.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class DorveLioWithPreVerifiedResponse {
    @SerializedName("authorized")
    var authorized: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorveLioWithPreVerifiedResponse) return false

        if (authorized != other.authorized) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 when authorized is true and 0 otherwise.
        return if (authorized) 1 else 0
    }

    override fun toString(): String {
        return "DorveLioWithPreVerifiedResponse(authorized=$authorized)"
    }
}
