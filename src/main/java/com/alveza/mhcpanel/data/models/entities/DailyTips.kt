/*
 * ObjectBox entity pairing a tip-of-the-day text with its locale.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

@Entity
 data class DailyTips(
    override var obId: Long = 0L,
    val tipOfTheDay: String,
    val locale: String
) : SehatSathiEntity
