/*
 * Holds the JSON description of a store website page for one locale, and maps a list of these into
 * StoreWebsiteConfig entities. The mapping copies the nested video, benefit items and plan pricing
 * into their entity counterparts field for field.
 */
package com.alveza.mhcpanel.data.models.response.websitebenefits

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig

/**
 * Each property is read from the JSON key named in its SerializedName annotation, and nested
 * objects use the inner classes below.
 */
data class WebsiteBenefitsResponse(
    @SerializedName("locale") val locale: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("background") val background: String,
    @SerializedName("video") val video: Video,
    @SerializedName("benefits") val benefits: WebsiteBenefits,
    @SerializedName("cta") val cta: String,
    @SerializedName("validityNote") val validityNote: String,
    @SerializedName("planConfiguration") val planConfiguration: Configuration,
    @SerializedName("domain") val domain:String
) {
    /**
     * url is the only nullable field in the response, and toWebsiteConfig passes its null through
     * unchanged.
     */
    data class Video(
        @SerializedName("id") val id: String,
        @SerializedName("playIcon") val playIcon: String,
        @SerializedName("thumbnail") val thumbnail: String,
        @SerializedName("url") val url: String?
    )

    /**
     * On mapping, title becomes benefitsTitle and items become a flat Benefits list.
     */
    data class WebsiteBenefits(
        @SerializedName("title") val title: String,
        @SerializedName("items") val items: List<Item>

    ) {
        data class Item(
            @SerializedName("icon") val icon: String,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )
    }

    /**
     * All four values are passed by position to StoreWebsiteConfig.Configuration, so their order
     * must match that constructor.
     */
    data class Configuration(

        @SerializedName("originalPrice") val originalPrice: Double,
        @SerializedName("discountedPrice") val discountedPrice: Double,
        @SerializedName("validityInDays") val validityInDays: Int,
        @SerializedName("subscriptionPlanId") val subscriptionPlanId: String,

        )
}

/**
 * Yields one config per response, in the same order, and an empty list maps to an empty list.
 * Video and Configuration are built with positional arguments, while Benefits uses named ones.
 */
fun List<WebsiteBenefitsResponse>.toWebsiteConfig(): List<StoreWebsiteConfig> = this.map { response ->
    StoreWebsiteConfig(
        locale = response.locale,
        title = response.title,
        description = response.description,
        background = response.background,
        video = StoreWebsiteConfig.Video(
            response.video.id,
            response.video.playIcon,
            response.video.thumbnail,
            response.video.url
        ),
        benefitsTitle = response.benefits.title,
        benefits = response.benefits.items.map { item ->
            StoreWebsiteConfig.Benefits(
                title = item.title,
                icon = item.icon,
                description = item.description
            )
        },
        cta = response.cta,
        validityNote = response.validityNote,
        planConfiguration = StoreWebsiteConfig.Configuration(
            response.planConfiguration.originalPrice,
            response.planConfiguration.discountedPrice,
            response.planConfiguration.validityInDays,
            response.planConfiguration.subscriptionPlanId
        ),
        domain=response.domain

    )
}
