/*
 * Gson model of one medication entry that maps each JSON key to a nullable property, so an absent
 * key reads as null.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries are equal only when all twelve fields are equal.
 */
data class Medication(
	@field:SerializedName("dosage") val dosage: Dosage?,
	@field:SerializedName("drug") val drug: String?,
	@field:SerializedName("duration") val duration: Int?,
	@field:SerializedName("frequency") val frequency: String?,
	@field:SerializedName("instruction") val instruction: String?,
	@field:SerializedName("other") val other: String?,
	@field:SerializedName("route") val route: String?,
	@field:SerializedName("salt") val salt: String?,
	@field:SerializedName("sos") val sos: Boolean?,
	@field:SerializedName("time") val time: String?,
	@field:SerializedName("type") val type: String?,
	@field:SerializedName("notes") val notes: String?
)
