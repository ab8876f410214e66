package com.alveza.mhcpanel.data.models.request.personalise

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each preference is nullable, so one request can leave any of them unset.
 */
data class PersonalisePreferencesRequest(
    @b_2("uploadProduct")
    val uploadProductPreference: Boolean?,

    @b_2("consultation")
    val consultationPreference: Boolean?,

    @b_2("sellWelviVik")
    val sellWelviVikPreference: Boolean?,
)
