/*
 * Gson-mapped list of members, where each Member carries identity, contact and link fields from
 * the JSON. phr and name are lateinit and must be present. Every other Member field is nullable
 * and stays null when absent. Both classes compare, hash and print by all of their fields.
 */
package app.healthid.model

import com.google.gson.annotations.SerializedName

class ListMembersResponse {
    /**
     * Stays null, not empty, when the JSON has no members key.
     */
    @SerializedName("members")
    var members: List<Member>? = null
        private set

    /**
     * Value type for one member. equals and hashCode cover all ten fields in the same order.
     */
    class Member {
        /**
         * Lateinit: reading it before Gson sets it throws, which also breaks equals, hashCode and
         * toString.
         */
        @SerializedName("phr")
        lateinit var phr: String
            private set

        @SerializedName("dateOfBirth")
        var dateOfBirth: String? = null
            private set

        @SerializedName("hidn")
        var hidn: String? = null
            private set

        @SerializedName("ident")
        var ident: String? = null
            private set

        @SerializedName("mobile")
        var mobile: String? = null
            private set

        /**
         * Lateinit like phr, so a member without a name in the JSON cannot be compared, hashed or
         * printed.
         */
        @SerializedName("name")
        lateinit var name: String
            private set

        /**
         * Nullable Boolean with three states: true, false, or null when the JSON omits it.
         */
        @SerializedName("authorized")
        var authorized: Boolean? = null
            private set

        @SerializedName("shareContent")
        var shareContent: String? = null
            private set

        @SerializedName("qrUrl")
        var qrUrl: String? = null
            private set

        @SerializedName("cardUrl")
        var cardUrl: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Member) return false

            if (phr != other.phr) return false
            if (dateOfBirth != other.dateOfBirth) return false
            if (hidn != other.hidn) return false
            if (ident != other.ident) return false
            if (mobile != other.mobile) return false
            if (name != other.name) return false
            if (authorized != other.authorized) return false
            if (shareContent != other.shareContent) return false
            if (qrUrl != other.qrUrl) return false
            if (cardUrl != other.cardUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Chains fields as 31 * result + field hash, with 0 for each null, so two members
            // differing only in a null versus a set field usually hash differently.
            var result = phr.hashCode()
            result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
            result = 31 * result + (hidn?.hashCode() ?: 0)
            result = 31 * result + (ident?.hashCode() ?: 0)
            result = 31 * result + (mobile?.hashCode() ?: 0)
            result = 31 * result + name.hashCode()
            result = 31 * result + (authorized?.hashCode() ?: 0)
            result = 31 * result + (shareContent?.hashCode() ?: 0)
            result = 31 * result + (qrUrl?.hashCode() ?: 0)
            result = 31 * result + (cardUrl?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Member(phr=$phr, dateOfBirth=$dateOfBirth, hidn=$hidn, ident=$ident, mobile=$mobile, name=$name, authorized=$authorized, shareContent=$shareContent, qrUrl=$qrUrl, cardUrl=$cardUrl)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListMembersResponse) return false

        // List equality compares members element by element in order, using Member.equals.
        if (members != other.members) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, the same as no members key in the JSON.
        return members?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ListMembersResponse(members=$members)"
    }
}
