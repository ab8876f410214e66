/*
 * Gson model of a user's age, gender, identity and location fields.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves age or userId null, not zero, because both are nullable Int.
 */
data class UserDetails(
	@field:SerializedName("age") val age: Int?,
	@field:SerializedName("city") val city: String?,
	@field:SerializedName("country") val country: String?,
	@field:SerializedName("gender") val gender: String?,
	@field:SerializedName("state") val state: String?,
	@field:SerializedName("userId") val userId: Int?,
	@field:SerializedName("userName") val userName: String?
)
