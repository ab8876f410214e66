/*
 * ObjectBox entity holding one locale's screen configuration: icon URLs, help and subtitle texts,
 * main and plan backgrounds, a list of offerings, and a pricing button. Each field is read from
 * the JSON key in its SerializedName, and every field except obId is nullable with no default.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class PrimeConfig(
    override var obId : Long = 0L,

    @SerializedName("locale") val locale: String?,
    @SerializedName("topIcon") val topIconUrl: String?,
    @SerializedName("titleIcon") val titleIconUrl: String?,
    @SerializedName("help") val help: PrimeText?,
    @SerializedName("subTitle") val subTitle: PrimeText?,
    @SerializedName("mainBackground") val mainBackground: PrimeMainBackground?,
    @SerializedName("planBackground") val planBackground: PrimePlanBackground?,
    @SerializedName("offerings") val offerings: List<PrimeOfferingConfig>?,
    @SerializedName("pricing") val pricing: PrimePriceCta?

) : SehatSathiEntity
