package com.alveza.mhcpanel.data.models.response.appconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only planDisplayName and welviVikImageURL are nullable; every other field, including price,
 * validity and colors, is required and non-null.
 */
data class AayuCardsConfiguration(
    @b_2("locale")
    val locale: String,
    @b_2("plan")
    val plan: String,
    @b_2("price")
    val price: Int,
    @b_2("validity")
    val validity: Int,
    @b_2("consultations")
    val consultations: Int,
    @b_2("commission")
    val commission: Int,
    @b_2("colorSeconday")
    val colorSeconday: String,
    @b_2("colorPrimary")
    val colorPrimary: String,
    @b_2("welviVikImage")
    val welviVikImage: String,
    @b_2("planDisplayName")
    val planDisplayName: String?,
    @b_2("welviVikImageURL")
    val welviVikImageURL: String?,
)
