/*
 * Converts between the received NotificationPayload and the stored AgentNotifications entity, in
 * both directions. Going in, the nested en and hi JSON is decoded into separate title and
 * description columns. Going back, those columns are re-encoded as new LocalizedMessage JSON
 * holding only a title and a message, so voiceContent and voiceLocale are lost on a round trip.
 */
package com.alveza.mhcpanel.data.models.payload

import androidx.emoji2.text.AppHelpers
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import app.util3.DateUtils2

/**
 * Creates an unread, delivered, visible entry timestamped now, in seconds. A missing opsnid is
 * stored as 0, a blank title as null, and nid 0 sets nonServerNotification.
 */
fun NotificationPayload.toAgenNotification() : AgentNotifications {
    // Each of hi and en is decoded twice, once for each column. A blank string leaves both of its
    // columns null.
    return AgentNotifications(
        nid = nid ,
        opsnid = opsnid ?: 0,
        notificationAction = action,
        notificationTitle = title.takeIf { !it.isNullOrBlank() },
        notificationDesc = body,
        notificationTitleHi = hi?.getLocalizedMessage()?.title,
        notificationDescHi = hi?.getLocalizedMessage()?.message,
        notificationTitleEn = en?.getLocalizedMessage()?.title,
        notificationDescEn = en?.getLocalizedMessage()?.message,
        additionalData =  additionalData,
        createdAt = DateUtils2.millisToSeconds(System.currentTimeMillis()).toLong(),
        isMarkedAsRead = false ,
        imageURL = imageURL,
        webPageUrl = externalLink,
        isNotificationReceived = true ,
        isDataSynchronized = true,
        nonServerNotification = (nid == 0L),
        expiresAt = expiresAt,
    )
}

/**
 * When the en or hi columns are null, a message with an empty title and empty message is still
 * encoded. As a result, notificationTitle and notificationMsg on the result return "" for that
 * language instead of falling back to title or body. A null action becomes "". Sound, silent,
 * channelId, msgData and otp are set to null.
 */
fun AgentNotifications.toNotificationPayload() : NotificationPayload {
    return NotificationPayload(
        action = notificationAction ?: "",
        title = notificationTitle,
        body = notificationDesc,
        en = AppHelpers.toJson(LocalizedMessage(
            title = (notificationTitleEn ?: ""),
            message = (notificationDescEn ?: "")
        )),
        nid = nid,
        hi = AppHelpers.toJson(LocalizedMessage(
            title = (notificationTitleHi ?: ""),
            message = (notificationDescHi ?: "")
        )),
        additionalData =  additionalData,
        imageURL = imageURL,
        externalLink = webPageUrl,
        sound = null,
        msgData = null  ,
        silent = null,
        channelId = null,
        opsnid = opsnid,
        otp = null  ,
        expiresAt = expiresAt,
    )
}
