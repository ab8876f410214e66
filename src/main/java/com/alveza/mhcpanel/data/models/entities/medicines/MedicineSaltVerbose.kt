/*
 * Pairs a salt name with its quantity text; both fields default to null.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import com.google.gson.annotations.SerializedName

data class MedicineSaltVerbose(
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("salt") val salt: String? = null
)
