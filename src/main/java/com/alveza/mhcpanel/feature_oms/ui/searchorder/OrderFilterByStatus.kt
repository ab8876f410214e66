/*
 * Enumerates order statuses usable as a filter, with ALL included.
 */
package com.alveza.mhcpanel.feature_oms.ui.searchorder

enum class OrderFilterByStatus {
    ALL,

    PENDING,
    PRICE_SENT,

    DISPATCHED,
    DELIVERED,

    CANCELLED,
    DECLINED,
    CONFIRMED
}
