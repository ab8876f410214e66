/*
 * Common shape of every msgtype entry: an id, a source type and a timestamp.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

interface MessageType {
    val obId: Long
    val srcType: Int
    val timestamp: Long
}
