/*
 * Declares the id, source type, sent flag and time that message view states share.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

interface MessageTypeViewState {
    val obId: Long
    val srcType: Int
    val isMsgSent: Boolean
    val msgTime: String
}
