package com.alveza.mhcpanel.domain.viewstate.orderlisting

/**
 * An order's state as the server names it in ropsState: the prescription states (PP…), placed,
 * in progress, out for delivery, completed and cancelled.
 */
enum class OrderStatusEnum {
    PPRO, PPPV, PPRA, PPRC, PPNA, OP, OIP, OOD, OC, CN;

    companion object {
        /** Null for a missing or unknown state. */
        fun from(state: String?): OrderStatusEnum? = entries.firstOrNull { it.name == state }
    }
}
