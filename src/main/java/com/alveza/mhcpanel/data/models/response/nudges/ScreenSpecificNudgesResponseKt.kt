/*
 * Converts a parsed nudges response into ScreenSpecificNudge entities, one per nudge, copying each
 * field one-to-one; JvmName sets the Java class name for this extension.
 */
@file:JvmName("ScreenSpecificNudgesResponseKt")

package com.alveza.mhcpanel.data.models.response.nudges

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

/**
 * Gives null rather than an empty list when the response has no nudges list; an empty list maps to
 * an empty list.
 */
fun ScreenSpecificNudgesResponse.toScreenSpecificNudges(): List<ScreenSpecificNudge>? {
    // The id is left to the entity's default value.
    return nudges?.map {
        ScreenSpecificNudge(
            locale = it.locale,
            icon = it.icon,
            title = it.title,
            cta = it.cta,
            backgroundColor = it.backgroundColor,
            backgroundImage = it.backgroundImage,
            screen = it.screen,
            deeplink = it.deeplink
        )
    }
}
