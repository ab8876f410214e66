/*
 * Holds a doctor's profile and registration fields, each one nullable, with degrees kept as an
 * optional list of Degree values.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

data class DoctorDetails(
    val bio: String?,
    val id: Int?,
    val name: String?,
    val registrationCouncil: String?,
    val registrationNumber: String?,
    val signature: String?,
    val specialization: String?,
    val degrees: List<Degree>?,
    val yearOfRegistration: Int?
)
