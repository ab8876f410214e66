/*
 * Address message entry; coordinates default to null, while isActionable has no default and must
 * always be given.
 */
package com.alveza.mhcpanel.domain.viewstate.msgtype

data class MsgTypeAddress(
    override val obId: Long,
    override val srcType: Int,
    override val timestamp: Long,
    val address: String,
    val coordinates: String? = null,
    val isActionable : Boolean
) : MessageType
