/*
 * Maps a server Notification response onto a stored AgentNotifications entity, copying each field
 * under its entity name.
 */
@file:JvmName("AgentNotificationsKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.notification.Notification

/**
 * A blank title is stored as null; obId stays 0, so ObjectBox treats the entity as new, with
 * isDataSynchronized true and nonServerNotification false.
 */
fun Notification.toAgentNotifications() = AgentNotifications(
    nid = nid,
    opsnid = opsnid,
    notificationAction = action,
    notificationTitle = title.takeUnless { it.isNullOrBlank() },
    notificationDesc = body,
    additionalData = additionalData,
    notificationTitleHi = hindLocalizedBody?.title,
    notificationDescHi = hindLocalizedBody?.message,
    notificationTitleEn = englishLocalizedBody?.title,
    notificationDescEn = englishLocalizedBody?.message,
    isNotificationReceived = received,
    isMarkedAsRead = read,
    imageURL = imageURL,
    createdAt = ts,
    webPageUrl = externalLink,
    expiresAt = expiresAt
)
