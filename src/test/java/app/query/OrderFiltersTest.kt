package app.query

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which stored orders the ongoing-order list and the order history keep. */
class OrderFiltersTest {

    private fun order(orderStatus: Int, pharmacyStatus: Int, timeoutSeconds: Long = 0L): OmsOrders =
        Gson().fromJson(
            """{"orderStatus":$orderStatus,"pharmacyStatus":$pharmacyStatus,"aayuUnfulfillStatusTimeout":$timeoutSeconds}""",
            OmsOrders::class.java
        )

    private val future = System.currentTimeMillis() / 1000 + 3600
    private val past = System.currentTimeMillis() / 1000 - 3600

    @Test
    fun ongoingOrdersWaitOnThePharmacyOrOnAnOpenTimeout() {
        assertEquals(true, ACTIVE_ORDER_FILTER.keep(order(orderStatus = 1, pharmacyStatus = 2)))
        assertEquals(true, ACTIVE_ORDER_FILTER.keep(order(orderStatus = 6, pharmacyStatus = 7)))
        assertEquals(true, ACTIVE_ORDER_FILTER.keep(order(orderStatus = 5, pharmacyStatus = 6, timeoutSeconds = future)))
        assertEquals(false, ACTIVE_ORDER_FILTER.keep(order(orderStatus = 5, pharmacyStatus = 6, timeoutSeconds = past)))
        assertEquals(false, ACTIVE_ORDER_FILTER.keep(order(orderStatus = 1, pharmacyStatus = 3)))
    }

    @Test
    fun historyHoldsClosedOrdersAndThoseWhoseTimeoutPassed() {
        assertEquals(true, FINISHED_ORDER_FILTER.keep(order(orderStatus = 1, pharmacyStatus = 9)))
        assertEquals(true, FINISHED_ORDER_FILTER.keep(order(orderStatus = 5, pharmacyStatus = 6, timeoutSeconds = past)))
        assertEquals(false, FINISHED_ORDER_FILTER.keep(order(orderStatus = 5, pharmacyStatus = 6, timeoutSeconds = future)))
        assertEquals(true, FINISHED_ORDER_FILTER.keep(order(orderStatus = 3, pharmacyStatus = 6)))
        assertEquals(false, FINISHED_ORDER_FILTER.keep(order(orderStatus = 1, pharmacyStatus = 2)))
    }
}
