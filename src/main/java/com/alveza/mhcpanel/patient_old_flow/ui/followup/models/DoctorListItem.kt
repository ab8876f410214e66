/*
 * Carries one doctor's profile, registration details and status flags as a plain value.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

/**
 * Every property defaults to null, so callers set only the fields they know, by name, and must
 * null-check each read.
 */
data class DoctorListItem(
    val city: String? = null,
    val bio: String? = null,
    val consultationCount: Int? = null,
    val experience: Int? = null,
    val degrees: String? = null,
    val profilePicURL: String? = null,
    val registrationNumber: String? = null,
    val registrationCouncil: String? = null,
    val name: String?= null,
    val hasPendingRequest: Boolean? = null,
    val specialization: String? =  null,
    val id: Int? = null,
    val state: String? = null,
    val denied: Boolean? = null,
    val onLeave: Boolean? = null
)
