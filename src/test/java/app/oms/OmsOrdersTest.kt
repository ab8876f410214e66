package app.oms

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import activeorders.ActiveOrdersViewModel
import backend.OrderServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The orders tab's models through the app's graph, against the order server stand-in: an order
 * that a customer places is fetched into the pending orders, and the agent closes the shop.
 */
@RunWith(DeviceStartRunner::class)
class OmsOrdersTest {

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
    private val factory = OmsOrdersFragment().also { application.androidInjector().inject(it) }.viewModelFactory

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
    fun aPlacedOrderIsPendingUntilTheShopCloses() {
        val orderId = server.placeOrder("Ravi", "9812345678", "Paracetamol 500, 10 tablets")
        val orders = model(OmsOrdersViewModel::class.java)
        val active = model(ActiveOrdersViewModel::class.java)
        val screens = CoroutineScope(Dispatchers.Main)
        screens.launch { active.viewState.collect {} }

        orders.fetchOrders(false)
        waitUntil { active.viewState.value.orders.isNotEmpty() }
        val order = active.viewState.value.orders.single()
        assertEquals(Triple(orderId, "Ravi", 1), Triple(order.orderId, order.customerName, order.chatStatus))
        assertEquals(1, active.viewState.value.filters.first { it.tabStatus == 1 }.count)

        orders.updateStoreOnlineStatus(RequestUpdateStoreOnlineStatus("", online = false, whence = 1))
        waitUntil { (orders.profileLiveData.value?.shopClosedTill ?: 0) > 0 }
        screens.cancel()
        assertTrue(orders.profileLiveData.value!!.shopClosedTill!! * 1000 > System.currentTimeMillis())
    }
}
