/*
 * Lists the row types of a notifications-and-offers list: a header, a notification row, and an
 * empty-state row built from string resources. Because the class is sealed, a `when` over it can
 * cover every row type without an else branch.
 */
package com.alveza.mhcpanel.domain.viewstate

import android.net.Uri
import androidx.annotation.StringRes
import com.alveza.mhcpanel.domain.R
import app.util3.DateUtils2 as DateUtils

sealed class NotificationAndOfferViewState {

    data class NotificationHeaderViewState(@StringRes val headerRes : Int) : NotificationAndOfferViewState()

    data class NotificationViewState(
        val obId: Long,
        var notificationDeepLink: Uri?,
        var notificationAction: String?,
        val notificationTitle: String,
        val notificationDesc: String?,
        val createdAt: Long,
        val imageUrl: String?,
        var isMarkedAsRead: Boolean
    ): NotificationAndOfferViewState(){

        /**
         * This is computed once in the body from createdAt, so it is left out of equals and
         * hashCode, and copy recomputes it.
         */
        val timeStamp = DateUtils.formatTimestamp(createdAt)
    }

    /**
     * Only the header and message must be given; the top and bottom texts default to the
     * empty-string resource.
     */
    data class ZeroNotificationViewState(
        @StringRes val topSubText : Int = R.string.empty_string,
        @StringRes val headerRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val bottomSubText : Int = R.string.empty_string
    ) : NotificationAndOfferViewState()
}
