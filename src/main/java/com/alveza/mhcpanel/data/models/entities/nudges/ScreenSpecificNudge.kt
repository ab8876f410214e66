/*
 * Stores nudge records in ObjectBox, each tagged with a locale and a screen string and carrying
 * display text, colours, an optional call to action and background image, and a deeplink.
 */
package com.alveza.mhcpanel.data.models.entities.nudges

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ScreenSpecificNudge(
    @Id override var obId: Long = 0,
    val locale: String,
    val icon: String,
    val title: String,
    val cta: String?,
    val backgroundColor: String,
    val backgroundImage: String?,
    val screen: String,
    val deeplink: String
) : SehatSathiEntity
