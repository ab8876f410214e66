/*
 * Pairs a shareable message with whether it is currently selected in the list.
 */
package app.evrevik.ui

import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

data class MessageTemplateViewState(
    val message: ShareMessageViewState,
    val isSelected: Boolean
)
