/*
 * Describes a footer message with a deeplink and integer action title and drawable; its id
 * defaults to Long.MAX_VALUE and it counts as sent when srcType is 5.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

import android.net.Uri

data class MsgTypeFooterViewState(
    override val obId: Long = Long.MAX_VALUE,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val deeplink: Uri,
    val actionTitle: Int,
    val actionDrawable: Int,
) : MessageTypeViewState
