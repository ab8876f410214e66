/*
 * Builds a GalroTra entity for a single language from a GalroTraConfiguration, choosing the
 * English or Hindi field of each pair by isEnglish. Any chosen field that is null makes
 * requireNotNull throw IllegalArgumentException, and this includes the nested visibility and each
 * proposition.
 */
@file:JvmName("GalroTraKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.appconfig.GalroTraConfiguration

fun GalroTraConfiguration.toGalroTra(
    isEnglish: Boolean,
) = GalroTra(
    desc = requireNotNull(if (isEnglish) descEn else descHi),
    title = requireNotNull(if (isEnglish) titleEn else titleHi),
    category = requireNotNull(this.ident),
    locale = if (isEnglish) "en" else "hi",
    visibility = requireNotNull(this.visibilityConfiguration?.toVisibility(isEnglish)),
    iconUrl = requireNotNull(this.iconUrl),
)

fun GalroTraConfiguration.VisibilityConfiguration.toVisibility(
    isEnglish: Boolean,
) = GalroTra.Visibility(
    title = requireNotNull(if (isEnglish) titleEn else titleHi),
    propositions = requireNotNull(propositions?.map { proposition ->
        GalroTra.Visibility.Proposition(
            desc = requireNotNull(if (isEnglish) proposition.descEn else proposition.descHi),
            color = requireNotNull(proposition.color),
            iconUrl = requireNotNull(proposition.iconUrl),
        )
    }),
    videoId = requireNotNull(videoId),
)
