/*
 * ObjectBox entity for one locale's ad-poster offer: text, image fields, a benefits list and
 * optional pricing controls. The nested types are stored as String columns through
 * BenefitsConverter and ConfigConverter.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AdPostersBenefitsConfig(
    @Id override var obId: Long = 0,
    val locale: String,
    val title: String,
    val description: String,
    val background: String,
    val thumbnail: String,
    val benefitsTitle: String,
    @Convert(converter = BenefitsConverter::class, dbType = String::class)
    val benefits: List<Benefits>,
    val cta: String,
    val ctaDesc: String? = null,
    @Convert(converter = ConfigConverter::class, dbType = String::class)
    val controls: Config? = null
) : SehatSathiEntity {
    /**
     * Gson reads these back by property name, so renaming one leaves it unset in rows stored
     * earlier.
     */
    data class Benefits(
        val title: String,
        val icon: String,
        val description: String
    )

    data class Config(
        val originalPrice: Double,
        val discountedPrice: Double,
        val validityInDays: Int
    )
}
