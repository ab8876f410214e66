/*
 * Maps one degree record from a JSON response through Gson, binding each property to a snake_case
 * key, with score read from the key _score.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; callers
 * must check each one before use.
 */
data class Degree(
    @SerializedName("abbreviation")
    val abbreviation: String?,
    @SerializedName("degree_id")
    val degreeId: Int?,
    @SerializedName("degree_name")
    val degreeName: String?,
    @SerializedName("dr_prefix")
    val drPrefix: String?,
    @SerializedName("education_type")
    val educationType: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("_score")
    val score: Int?,
    @SerializedName("specialization")
    val specialization: String?,
    @SerializedName("specialty")
    val specialty: String?,
    @SerializedName("usage_count")
    val usageCount: Int?,
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("year")
    val year: Int?
)
