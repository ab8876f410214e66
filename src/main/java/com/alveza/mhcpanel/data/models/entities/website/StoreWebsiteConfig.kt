/*
 * An ObjectBox entity holding one website page setup for a locale and domain: texts, a video,
 * benefits and the plan's prices and validity.
 */
package com.alveza.mhcpanel.data.models.entities.website

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class StoreWebsiteConfig(
    @Id override var obId: Long = 0,

    val locale: String,

    val title: String,

    val description: String,

    val background: String,

    val video: Video,

    val benefitsTitle: String,

    val benefits: List<Benefits>,

    val cta: String,

    val validityNote: String?,

    val planConfiguration: Configuration,

    val domain: String
) : SehatSathiEntity{
    /**
     * These nested types are not plain column types, and this package's converters store each one
     * as JSON text.
     */
    data class Video(
        val id: String,
        val playIcon: String,
        val thumbnail: String,
        val url: String?
    )

    data class Configuration(
        val originalPrice: Double,
        val discountedPrice: Double,
        val validityInDays: Int,
        val subscriptionPlanId: String
    )

    data class Benefits(
        val title: String,
        val icon: String,
        val description: String
    )
}
