package app.coupons

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_customers.ui.coupons.dashboard.CustomerCouponDashboardFragment
import coupons.ui.BuyNewCouponsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import os.CustomerCouponDashboardViewModel

/**
 * The customer coupon screens' models, as the app's graph builds them, against the agent API
 * stand-in on this machine: the dashboard's counters, the plans on offer and one plan's details.
 */
@RunWith(DeviceStartRunner::class)
class CustomerCouponsTest {

    companion object {
        private lateinit var server: AgentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AgentServer(0)
            server.publishCouponPlan("FLAT50", "Flat 50 off", "On orders above 300")
            System.setProperty("serverUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("serverUrl")
            server.stop()
        }
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomerCouponDashboardFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val screens = CoroutineScope(Dispatchers.Main)

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    /** Shows [state] as a screen does, until [done] holds for its value. */
    private fun <T> awaitState(state: StateFlow<T>, done: (T) -> Boolean): T {
        screens.launch { state.collect {} }
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(state.value)) break
            Thread.sleep(10)
        }
        return state.value
    }

    @Before
    fun signIn() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
    }

    @After
    fun closeScreens() = screens.cancel()

    @Test
    fun theDashboardCountsTheAgentsCustomers() {
        val addModel = model(AddNewCustomerViewModel::class.java)
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer("Ravi", "9812345678")), 1)
        runBlocking { AddCustomerSuspendFunction(addModel, request, "Ravi", "9812345678")() }

        val dashboard = model(CustomerCouponDashboardViewModel::class.java)
        val state = awaitState(dashboard.uiState) { it.dashboardStats != null }
        assertEquals(1, state.dashboardStats!!.customers)
    }

    @Test
    fun aPlanOnOfferOpensWithItsDetails() {
        val plans = awaitState(model(BuyNewCouponsViewModel::class.java).uiState) { it.plans.isNotEmpty() }.plans
        assertEquals(listOf("FLAT50"), plans.map { it.offerCode })

        val details = model(CouponDetailsViewModel::class.java)
        details.couponCode = "FLAT50"
        details.observeCustomerCouponDetailsUseCase("FLAT50")
        val state = awaitState(details.uiState) { it.couponDetails != null }
        assertEquals("Flat 50 off", state.couponDetails!!.offerNote)
        assertEquals("FLAT50", state.offerCode)
    }
}
