/*
 * Holds three optional diagnosis texts: differential, final and provisional.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

data class Diagnosis(
	val differentialDiagnosis: String?,
	val finalDiagnosis: String?,
	val provisionalDiagnosis: String?
)
