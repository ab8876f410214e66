/*
 * Holds a dosing period as a count and a unit, under matching JSON keys.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("intervalTime") val intervalTime: Int,
    @SerializedName("intervalUnit") val intervalUnit: String
)
