/*
 * Holds three nullable preference flags for Gson, whose JSON keys differ from the Kotlin property
 * names. Renaming a property leaves the JSON unchanged, but editing a SerializedName value changes
 * the wire format. By default, Gson leaves a null flag out of its output.
 */
package com.alveza.mhcpanel.data.models.request.personalise

import com.google.gson.annotations.SerializedName

data class PersonalisePreferencesRequest(
    @SerializedName("uploadProduct")
    val uploadProductPreference: Boolean?,

    @SerializedName("consultation")
    val consultationPreference: Boolean?,

    @SerializedName("sellWelviVik")
    val sellWelviVikPreference: Boolean?,
)
