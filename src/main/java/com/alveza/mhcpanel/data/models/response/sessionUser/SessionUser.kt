package com.alveza.mhcpanel.data.models.response.sessionUser

/**
 * A family member of a customer's session, as the server lists it: the customer's own fields, the
 * tokens that open the member's records, and the doctors the member saw last.
 */
data class SessionUser(
    var url: String? = null,
    val name: String,
    val id: Int,
    val relation: String,
    val phoneNumber: String,
    val gender: String,
    val city: String? = null,
    val state: String? = null,
    val pincode: String? = null,
    val livingPlaceId: String? = null,
    val age: Int,
    val dob: Long? = null,
    val profilePicture: String? = null,
    val tokens: Token? = null,
    val recentDoctors: List<Doctor>? = null,
) {
    data class Token(
        val dataServerAccessToken: String? = null,
        val userModifyToken: String? = null,
    )

    data class Doctor(
        val id: Int? = null,
        val name: String? = null,
        val specialization: String? = null,
        val registrationNumber: String? = null,
        val bio: String? = null,
        val state: String? = null,
        val status: String? = null,
    )
}
