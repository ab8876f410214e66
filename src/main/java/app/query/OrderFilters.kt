package app.query

import app.util3.DateUtils2
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import io.objectbox.query.QueryFilter

/** Whether the order's unfulfill timeout, given in seconds, has not passed yet. */
private fun OmsOrders.isWithinUnfulfillTimeout(): Boolean =
    DateUtils2.secondsToMillis(aayuUnfulfillStatusTimeout) >= System.currentTimeMillis()

/**
 * The orders that still need the pharmacy (the ongoing ones): pharmacy status 1, 2 or 4 whatever
 * the order status; 6 or 7 only when the order status is 6, or is 5 with the timeout not passed.
 */
val ACTIVE_ORDER_FILTER = QueryFilter<OmsOrders> { order ->
    val statusRequiresFulfillment = order.orderStatus == 6 ||
        (order.orderStatus == 5 && order.isWithinUnfulfillTimeout())
    order.pharmacyStatus in setOf(1, 2, 4) ||
        (order.pharmacyStatus in setOf(6, 7) && statusRequiresFulfillment)
}

/**
 * The finished orders (the order history): pharmacy status 3, 8, 5 or 9, order status 5 once its
 * timeout has passed, or order status 3 with pharmacy status 6.
 */
val FINISHED_ORDER_FILTER = QueryFilter<OmsOrders> { order ->
    order.pharmacyStatus in setOf(3, 8, 5, 9) ||
        (order.orderStatus == 5 && !order.isWithinUnfulfillTimeout()) ||
        (order.orderStatus == 3 && order.pharmacyStatus == 6)
}
