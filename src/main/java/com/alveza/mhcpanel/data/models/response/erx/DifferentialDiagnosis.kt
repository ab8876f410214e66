/*
 * Pairs a diagnosis text from value with the flag from the JSON key manual.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

data class DifferentialDiagnosis(
    @SerializedName("manual")
    val manual: Boolean?,
    @SerializedName("value")
    val value: String?
)
