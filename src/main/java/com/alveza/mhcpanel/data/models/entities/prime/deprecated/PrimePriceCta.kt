/*
 * Pricing button data: optional price, label text and background tint.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.google.gson.annotations.SerializedName

data class PrimePriceCta(
    @SerializedName("price") val price: Int?,
    @SerializedName("text") val text: PrimeText?,
    @SerializedName("backgroundTint") val backgroundTint: String?
) {
    /**
     * A null backgroundTint gives a fixed hex color string instead.
     */
    val finalTint: String
        get() = backgroundTint?: "#453B29"
}
