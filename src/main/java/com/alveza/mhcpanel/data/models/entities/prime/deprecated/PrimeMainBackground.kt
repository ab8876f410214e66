/*
 * Main-screen background with a nullable color and drawable, both read from JSON.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.google.gson.annotations.SerializedName

data class PrimeMainBackground(
    @SerializedName("color") val color: String?,
    @SerializedName("drawable") val drawable: String?
) {
    /**
     * Falls back to a fixed hex color string whenever color is null, so callers always get a
     * value.
     */
    val finalColor: String
        get() = color
            ?: "#4D422E"
}
