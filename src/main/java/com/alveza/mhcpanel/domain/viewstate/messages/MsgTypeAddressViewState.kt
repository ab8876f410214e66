/*
 * Models an address chat message and decides whether its address can be shared, using order
 * status, pharmacy status and a timeout in seconds.
 */
package com.alveza.mhcpanel.domain.viewstate.messages

import app.util3.DateUtils2
import app.link.PresetAmounts

data class MsgTypeAddressViewState(
    override val obId: Long,
    override val srcType: Int,
    override val isMsgSent: Boolean = srcType == 5,
    override val msgTime: String,
    val address: String,
    val coordinates: String = "",
    val isActionable: Boolean,
    val aayuUnfulfillStatusTimeout: Long?,
    val orderStatus: Int?,
    val pharmacyStatus: Int?,
) : MessageTypeViewState {

    /**
     * Because && binds before ||, sharing is allowed when both statuses are in their preset lists,
     * or for pharmacy status 7 before the timeout passes.
     */
    fun canShareAddress(): Boolean {
        // A null timeout blocks sharing even when both statuses match.
        if (aayuUnfulfillStatusTimeout == null) return false
        val isTimeoutExpired = (DateUtils2.secondsToMillis(aayuUnfulfillStatusTimeout) < System.currentTimeMillis())
        val isOrderStatus = PresetAmounts.suggestedAmounts.contains(orderStatus)
        val isPharmacyStatus = PresetAmounts.fixedAmounts.contains(pharmacyStatus)

        // pharmacy status 7 allows sharing only while the timeout has not passed
        return isOrderStatus && isPharmacyStatus || (pharmacyStatus == 7 && !isTimeoutExpired)
    }
}
