/*
 * Declares the ObjectBox entity for one hot card, holding its locale, type, image, deeplink,
 * optional event name and parameters, and background color.
 */
package com.alveza.mhcpanel.data.models.entities.hotcards

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class HotCard (
    @Id
    override var obId: Long = 0,
    val locale: String,
    val type: String,
    val imageUrl : String,
    val deeplink : String,
    val eventName : String?,
    val eventParams : String?,
    val cardBackgroundColor : String
) : SehatSathiEntity
