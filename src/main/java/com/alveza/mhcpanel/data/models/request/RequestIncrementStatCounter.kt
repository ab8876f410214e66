/*
 * Pairs the Long id opsnid with an event string; the companion gives the two event values received
 * and clicked.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestIncrementStatCounter(
    val opsnid: Long,
    val event: String
) {
    companion object {
        const val EVENT_RECEIVED = "received"
        const val EVENT_CLICKED = "clicked"
    }
}
