/*
 * Shared contract for order entries: optional quoted amount plus availability flag.
 */
package com.alveza.mhcpanel.data.models.request.sendOffer

interface RequestOrderItem {
    val chemistQuotedAmount: Double?
    val available: Boolean
}
