/*
 * Groups one record's fields, nesting Diagnosis, DoctorDetails, UserDetails and Medication values;
 * equality and copy compare all sixteen properties.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

/**
 * Every property is nullable with no default, so each constructor argument must be passed, even as
 * null.
 */
data class Data(
	val caseHandlingTime: Double?,
	val clinicalFindings: String?,
	val comment: String?,
	val diagnosis: Diagnosis?,
	val doctorDetails: DoctorDetails?,
	val erxGenTime: Double?,
	val instructions: String?,
	val instructionsV2: List<String>?,
	val investigations: List<String>?,
	val lastVisitProblem: String?,
	val medication: List<Medication>?,
	val medicinePrescribed: Boolean?,
	val nextFollowupDate: Double?,
	val time: Double?,
	val userDetails: UserDetails?,
	val version: Int?
)
