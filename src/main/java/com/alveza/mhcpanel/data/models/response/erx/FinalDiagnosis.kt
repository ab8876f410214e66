/*
 * Gson model of a final diagnosis: a text value and a manual flag.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

data class FinalDiagnosis(
	@field:SerializedName("manual") val manual: Boolean?,
	@field:SerializedName("value") val value: String?
)
