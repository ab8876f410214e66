/*
 * Maps a stored agent notification to a notification row, taking the deep link from the caller and
 * picking title and message text by the locale flag.
 */
package com.alveza.mhcpanel.domain.viewstate

import android.net.Uri
import com.alveza.mhcpanel.data.models.entities.AgentNotifications

/**
 * requireNotNull throws IllegalArgumentException when no title resolves, so a notification without
 * a title fails here; the description may still be null.
 */
fun AgentNotifications.toNotificationViewState(deepLink: Uri?, isLocaleEnglish: Boolean) =
    NotificationAndOfferViewState.NotificationViewState(
        obId = this.obId,
        notificationDeepLink = deepLink,
        notificationAction = notificationAction,
        notificationTitle = requireNotNull(this.localizedTitleOrDefault(isLocaleEnglish)),
        notificationDesc = this.localizedMessageOrDefault(isLocaleEnglish),
        createdAt = this.createdAt,
        imageUrl = imageURL,
        isMarkedAsRead = isMarkedAsRead
    )
