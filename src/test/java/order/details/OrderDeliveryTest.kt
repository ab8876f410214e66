package order.details

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.order.container.OrderContainerViewModel
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import backend.OrderServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An open order's details through the app's graph, against the order server stand-in: the agent
 * marks it delivered and, once the order is fetched again, it is in the order history.
 */
@RunWith(DeviceStartRunner::class)
class OrderDeliveryTest {

    companion object {
        private lateinit var server: OrderServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = OrderServer(0)
            System.setProperty("omsServerUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("omsServerUrl")
            server.stop()
        }
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = OrderDetailsFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun waitUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun aDeliveredOrderMovesToTheHistory() {
        val orderId = server.placeOrder("Sita", "9812345679", "Cough syrup")
        // The order container opens the order and hands it, and each refresh, on to the details.
        val container = model(OrderContainerViewModel::class.java)
        container.orderIdHolder.set(orderId)
        container.loadOrderDetails()
        container.fetchOrderDetails(orderId)
        val details = model(OrderDetailsViewModel::class.java)
        // null until the fetched order is stored here (the screen opens on an order already in the list)
        container.orders.observeForever(Observer<OmsOrders?> { if (it != null) details.updateOmsOrder(it) })
        details.refreshEvents.observeForever { container.fetchOrderDetails(orderId) }
        val screens = CoroutineScope(Dispatchers.Main)
        screens.launch { details.viewState.collect {} }
        waitUntil { details.viewState.value.orderDetails.orderId == orderId }

        runBlocking { DispatchOrderJob(details).run() }
        val history = model(ClosedOrdersViewModel::class.java)
        waitUntil { history.orderHistory.value.orEmpty().any { it.orderId == orderId } }
        screens.cancel()
        val delivered = history.orderHistory.value!!.single { it.orderId == orderId }
        assertEquals(Triple("Sita", 3, 6), Triple(delivered.customerName, delivered.orderStatus, delivered.chatStatus))
    }
}
