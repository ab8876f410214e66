/*
 * One offering row with nullable prime and free flags, a start icon URL, and title and subtitle
 * texts.
 */
package com.alveza.mhcpanel.data.models.entities.prime.deprecated

import com.google.gson.annotations.SerializedName

data class PrimeOfferingConfig(
    @SerializedName("prime") val prime: Boolean?,
    @SerializedName("free") val free: Boolean?,
    @SerializedName("startIcon") val startIconUrl: String?,
    @SerializedName("title") val title: PrimeText?,
    @SerializedName("subTitle") val subTitle: PrimeText?
)
