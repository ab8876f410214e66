/*
 * Carries string resource ids, order count and display flags for an ongoing-order notification;
 * allowNotification holds the gate decision already computed.
 */
package app.orders2

import androidx.annotation.StringRes

data class OmsOnGoingOrderNotificationParams(
    @StringRes val title: Int,
    @StringRes val titleSingular: Int,
    @StringRes val body: Int,
    val count: Int,
    val isSticky: Boolean,
    val allowSound: Boolean,
    val allowHeadsUp: Boolean,
    val allowNotification:Boolean
)
