/*
 * Gson model for a response whose "substitutes" JSON array is parsed into a list of Substitutes.
 */
package com.alveza.mhcpanel.data.models.response.medicinesubstitute

import com.google.gson.annotations.SerializedName

data class MedicineSubstituteResponse(
    @SerializedName("substitutes")
    val substitutes: List<Substitutes>
)
