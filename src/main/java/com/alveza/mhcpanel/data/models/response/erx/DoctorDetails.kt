/*
 * Maps a doctor's profile from JSON through Gson and nests a list of Degree records under the
 * degrees key.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

/**
 * Keys here are camelCase, unlike Degree's snake_case keys, and degrees can be null as well as
 * empty.
 */
data class DoctorDetails(
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("degrees")
    val degrees: List<Degree>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("registrationCouncil")
    val registrationCouncil: String?,
    @SerializedName("registrationNumber")
    val registrationNumber: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("specialization")
    val specialization: String?,
    @SerializedName("yearOfRegistration")
    val yearOfRegistration: Int?
)
