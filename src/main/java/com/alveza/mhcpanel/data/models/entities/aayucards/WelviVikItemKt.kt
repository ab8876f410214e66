/*
 * Builds a WelviVikItem entity from an AayuCardsConfiguration by copying each field across by
 * name. JvmName fixes the class name that Java callers use for these top-level functions.
 */
@file:JvmName("WelviVikItemKt")

package com.alveza.mhcpanel.data.models.entities.aayucards

import com.alveza.mhcpanel.data.models.response.appconfig.AayuCardsConfiguration

/**
 * obId is not passed and keeps its default of 0, so each call yields a new, unsaved entity.
 * Despite the plural name, it returns a single item.
 */
fun AayuCardsConfiguration.toWelviVikItems() =
    WelviVikItem(
        plan = plan,
        price = price,
        validity = validity,
        consultations = consultations,
        locale = locale,
        planDisplayName = planDisplayName,
        colorPrimary = colorPrimary,
        colorSeconday = colorSeconday,
        welviVikImage = welviVikImage,
        commission = commission,
        welviVikImageURL = welviVikImageURL
    )
