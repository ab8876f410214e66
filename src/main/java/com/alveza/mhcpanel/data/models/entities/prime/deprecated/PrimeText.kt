/*
 * Text and color pair parsed from JSON, both nullable.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.google.gson.annotations.SerializedName

data class PrimeText(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val textColor: String?,
)
