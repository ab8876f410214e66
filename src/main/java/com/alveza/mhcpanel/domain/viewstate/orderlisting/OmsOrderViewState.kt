/*
 * Holds an active or a closed order state, plus a flag saying which one applies.
 */
package com.alveza.mhcpanel.domain.viewstate.orderlisting

data class OmsOrderViewState(
    val activeOrdersViewState: ActiveOrdersViewState? = null,
    val closedOrderViewState: ClosedOrderViewState? = null,
    val isActiveOrder: Boolean = true
)
