/*
 * Immutable holder of message-sharing values: the text fields default to empty strings and the two
 * optional fields default to null.
 */
package com.alveza.mhcpanel.domain.viewstate.sharemessage

data class ShareMessageViewState(
    val id: String = "",
    val fileName: String = "",
    val completeMessage: String = "",
    val filePath: String? = null,
    val useWhatsAppBusinessForShare: Boolean? = null
)
