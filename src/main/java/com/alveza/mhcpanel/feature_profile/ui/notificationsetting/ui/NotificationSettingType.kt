package com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui

/**
 * The notification settings that the agent can switch; ALLOW_NOTIFICATIONS is the master switch.
 */
enum class NotificationSettingType {
    ALLOW_NOTIFICATIONS,
    NEW_ORDER,
    CONFIRMED_ORDER,
    DELIVERED_ORDER,
    OTHER_ORDER_UPDATES,
    REWARDS,
    PROMOS,
    IMPORTANT,
    WHATSAPP
}
