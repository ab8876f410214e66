/*
 * Holds the three diagnosis stages read from a JSON response by Gson, with each nested object
 * mapped by its key.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

data class ExtendedDiagnosis(
	@field:SerializedName("differentialDiagnosis") val differentialDiagnosis: DifferentialDiagnosis?,
	@field:SerializedName("finalDiagnosis") val finalDiagnosis: FinalDiagnosis?,
	@field:SerializedName("provisionalDiagnosis") val provisionalDiagnosis: ProvisionalDiagnosis?
)
