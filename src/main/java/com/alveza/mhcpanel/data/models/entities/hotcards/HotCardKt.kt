/*
 * Converts an app-configuration hot-card entry into a storable HotCard by copying its fields one
 * to one.
 */
@file:JvmName("HotCardKt")

package com.alveza.mhcpanel.data.models.entities.hotcards

import com.alveza.mhcpanel.data.models.response.appconfig.HotCardsConfiguration

fun HotCardsConfiguration.toHotCardItems(): HotCard {
    // obId is not passed, so it stays 0, which ObjectBox treats as a new object when the card is
    // put.
    return HotCard(
        type = this.type,
        locale = this.locale,
        deeplink = this.deeplink,
        eventName = this.eventName,
        eventParams = this.eventParams,
        imageUrl = this.imageUrl,
        cardBackgroundColor = this.cardBackgroundColor
    )
}
