/*
 * Gson response models for a localized poster that advertises benefits: its text and images, a
 * titled list of benefit items, a call to action and optional plan pricing. Each field is filled
 * from the JSON key named in its @SerializedName.
 */
package com.alveza.mhcpanel.data.models.response.posters

import com.google.gson.annotations.SerializedName

data class PostersBenefitsResponse(
    @SerializedName("locale") val locale: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("background") val background: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("benefits") val benefits: PostersBenefits,
    @SerializedName("cta") val cta: String,
    @SerializedName("ctaDesc") val ctaDesc: String? = null,
    @SerializedName("planConfiguration") val planConfiguration: Configuration? = null,

    ) {
    /**
     * Plan pricing: the original and discounted prices, plus how many days the plan stays valid.
     */
    data class Configuration(
        @SerializedName("originalPrice") val originalPrice : Double,
        @SerializedName("discountedPrice") val discountedPrice : Double,
        @SerializedName("validityInDays") val validityInDays : Int
    )
    /**
     * The benefits section: one heading and the ordered benefit items shown under it.
     */
    data class PostersBenefits(
        @SerializedName("title") val title: String,
        @SerializedName("items") val items: List<Item>
    ) {

        data class Item(
            @SerializedName("icon") val icon: String,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )
    }
}
