/*
 * Holds the provisional, differential and final diagnosis texts from a response as nullable
 * strings under camelCase JSON keys.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

data class Diagnosis(
    @SerializedName("differentialDiagnosis")
    val differentialDiagnosis: String?,
    @SerializedName("finalDiagnosis")
    val finalDiagnosis: String?,
    @SerializedName("provisionalDiagnosis")
    val provisionalDiagnosis: String?
)
