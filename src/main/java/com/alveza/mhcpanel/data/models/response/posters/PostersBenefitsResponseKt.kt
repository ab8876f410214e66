/*
 * Converts parsed poster responses into AdPostersBenefitsConfig entities, producing one entity per
 * response in the same order. It flattens the nested benefits block into a separate title and
 * list, and it renames planConfiguration to controls. An empty input list gives an empty result.
 */
@file:JvmName("PostersBenefitsResponseKt")

package com.alveza.mhcpanel.data.models.response.posters

import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig

fun List<PostersBenefitsResponse>.toPostersConfig(): List<AdPostersBenefitsConfig> {
    return map { response ->
        val locale = response.locale
        val title = response.title
        val description = response.description
        val background = response.background
        val thumbnail = response.thumbnail
        val benefitsTitle = response.benefits.title
        // Each item becomes a Benefits with the same icon, title and description, and the item
        // order is kept.
        val benefits = response.benefits.items.map { item ->
            AdPostersBenefitsConfig.Benefits(
                title = item.title,
                icon = item.icon,
                description = item.description
            )
        }
        val cta = response.cta
        val ctaDesc = response.ctaDesc
        // The safe call leaves controls null when a response carries no plan, instead of building
        // an empty Config.
        val planConfiguration = response.planConfiguration ?.let {config ->
            AdPostersBenefitsConfig.Config(
                originalPrice = config.originalPrice,
                discountedPrice = config.discountedPrice,
                validityInDays = config.validityInDays
            )
        }

        // A missing ctaDesc stays null in the entity.
        AdPostersBenefitsConfig(
            locale = locale,
            title = title,
            description = description,
            background = background,
            thumbnail = thumbnail,
            benefitsTitle = benefitsTitle,
            benefits = benefits,
            cta = cta,
            ctaDesc = ctaDesc,
            controls = planConfiguration
        )
    }
}
