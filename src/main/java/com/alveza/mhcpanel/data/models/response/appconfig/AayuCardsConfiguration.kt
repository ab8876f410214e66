package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName

/**
 * Only planDisplayName and welviVikImageURL are nullable; every other field, including price,
 * validity and colors, is required and non-null.
 */
data class AayuCardsConfiguration(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("plan")
    val plan: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("validity")
    val validity: Int,
    @SerializedName("consultations")
    val consultations: Int,
    @SerializedName("commission")
    val commission: Int,
    @SerializedName("colorSeconday")
    val colorSeconday: String,
    @SerializedName("colorPrimary")
    val colorPrimary: String,
    @SerializedName("welviVikImage")
    val welviVikImage: String,
    @SerializedName("planDisplayName")
    val planDisplayName: String?,
    @SerializedName("welviVikImageURL")
    val welviVikImageURL: String?,
)
