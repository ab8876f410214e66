/*
 * Does nothing with a finished ongoing-order notification, so callers can pass it where a result
 * handler is required.
 */
package com.alveza.mhcpanel.tasks

import app.orders2.OmsOnGoingOrderNotificationParams as OngoingOrderNotificationParams

object ResultDiscarder : (OngoingOrderNotificationParams) -> Unit {
    override fun invoke(it: OngoingOrderNotificationParams) {
        // no op
    }
}
