package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An obId of 0 marks a new object; ObjectBox assigns the id on the first put.
 */
@Entity
data class AgentNotifications(
    @Id
    override var obId: Long = 0,
    // Notification id
    val nid: Long,
    // Original push submission notification id
    val opsnid: Long,
    val notificationAction: String?,
    // Default notification title
    val notificationTitle: String?,
    // Default notification description
    val notificationDesc: String?,
    // Hindi Locale notification title
    val notificationTitleHi: String?,
    // Hindi Locale notification description
    val notificationDescHi: String?,
    // English Locale notification title
    val notificationTitleEn: String?,
    // English Locale notification description
    val notificationDescEn: String?,
    // Optional additional data stored as a string
    val additionalData: String?,
    // Notification timestamp
    val createdAt: Long,
    // Store and manage user read notification status
    var isMarkedAsRead: Boolean,
    // Notification image resource URL
    val imageURL: String?,
    // Notification associated to external webpage
    val webPageUrl: String?,
    var isNotificationReceived: Boolean,
    var isDataSynchronized: Boolean = true,
    var nonServerNotification: Boolean = false,
    val expiresAt: Long? = null
) : SehatSathiEntity {
    /**
     * Falls back to the default title only when the locale title is null; a blank locale title is
     * returned as is. Returns null when both are missing.
     */
    fun localizedTitleOrDefault(isLocaleEnglish: Boolean): String? =
        if (isLocaleEnglish)
            notificationTitleEn ?: notificationTitle
        else
            notificationTitleHi ?: notificationTitle

    /**
     * Same fallback rule as the title, applied to the description.
     */
    fun localizedMessageOrDefault(isLocaleEnglish: Boolean): String? =
        if (isLocaleEnglish)
            notificationDescEn ?: notificationDesc
        else
            notificationDescHi ?: notificationDesc
}
