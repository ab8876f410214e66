package app.declineorder

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.login.selection.LoginSelectionViewModel
import app.order.container.OrderContainerViewModel
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import backend.AgentServer
import backend.OrderServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
 * Declining an order through the app's graph, against the agent API and order server stand-ins:
 * the confirmed reason goes to the customer's chat and the declined order is in the history.
 */
@RunWith(DeviceStartRunner::class)
class DeclineOrderTest {

    companion object {
        private lateinit var agents: AgentServer
        private lateinit var orders: OrderServer

        @BeforeClass @JvmStatic
        fun startServers() {
            agents = AgentServer(0)
            orders = OrderServer(0)
            System.setProperty("serverUrl", agents.url())
            System.setProperty("omsServerUrl", orders.url())
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            System.clearProperty("serverUrl")
            System.clearProperty("omsServerUrl")
            agents.stop()
            orders.stop()
        }
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = DeclineOrderFragment().also { application.androidInjector().inject(it) }.viewModelFactory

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
    fun aConfirmedDeclineClosesTheOrder() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val orderId = orders.placeOrder("Asha", "9812345670", "Insulin pen")
        val container = model(OrderContainerViewModel::class.java)
        container.orderIdHolder.set(orderId)
        container.loadOrderDetails()
        container.fetchOrderDetails(orderId)
        val decline = model(DeclineOrderViewModel::class.java)
        // null until the fetched order is stored here (the screen opens on an order already in the list)
        container.orders.observeForever(Observer<OmsOrders?> { if (it != null) decline.updateOmsOrder(it) })
        waitUntil { decline.orders.value?.orderId == orderId }

        decline.declineOrder(orderId, "Out of stock")
        waitUntil { decline.declineResult.value != null }
        decline.confirmDeclineOrder(decline.declineResult.value!!.value)
        waitUntil { decline.navigationAction.value != null }
        val history = model(ClosedOrdersViewModel::class.java)
        waitUntil { history.orderHistory.value.orEmpty().any { it.orderId == orderId } }
        val declined = history.orderHistory.value!!.single { it.orderId == orderId }
        assertEquals(8, declined.chatStatus)
        assertTrue(declined.cancelledOrDeclined())
    }
}
